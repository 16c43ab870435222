package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_plain_text
import org.jetbrains.compose.resources.stringResource

/**
 * Plain text from settings_plain_text, with no modifiers or alignment.
 * Shows the settings plain text with no overflow limit, so long strings wrap onto several lines.
 */
@Composable
fun SettingsPlainText() {

    // The text keeps the default style from the surrounding theme.
    Text(
            text = stringResource(Res.string.settings_plain_text)
    )

}
