package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.generated.resources.Res
import app.compose.generated.resources.settings_plain_text
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the settings plain text with no overflow limit, so long strings wrap onto several lines.
 */
@Composable
fun SettingsPlainText() {
    Text(
        text = stringResource(Res.string.settings_plain_text)
    )
}
