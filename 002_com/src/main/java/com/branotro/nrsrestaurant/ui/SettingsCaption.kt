/*
 * Shows the settings supporting string on a single line, looked up through Compose resources for
 * the current locale.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_supporting_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsCaption() {
    // With maxLines 1 and Ellipsis, any text wider than the row is cut and ends in an ellipsis.
    Text(
        text = stringResource(Res.string.settings_supporting_text),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
