/*
 * Shows the settings supporting string on one line; the resource and the truncation match
 * SettingsCaption.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_supporting_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsSupportingText() {
    // maxLines 1 with Ellipsis cuts longer text at the row's end and marks the cut with an
    // ellipsis.
    Text(
        text = stringResource(Res.string.settings_supporting_text),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
