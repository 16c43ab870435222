package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_title_text
import org.jetbrains.compose.resources.stringResource

/**
 * Title text in a row. Without a width modifier, centring happens only inside the text's own
 * width.
 */
@Composable
fun RowScope.SettingsTitleText() {

    // TextAlign.Center only matters when the text wraps onto several lines.
    Text(
            text = stringResource(Res.string.settings_title_text),
            textAlign = TextAlign.Center
    )

}
