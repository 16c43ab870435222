package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.generated.resources.Res
import app.compose.generated.resources.settings_warning_text
import org.jetbrains.compose.resources.stringResource

/**
 * Renders the same warning resource as SettingsWarningText, so both show identical text.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.SettingsAlternateWarningText() {
    Text(
        text = stringResource(Res.string.settings_warning_text)
    )
}
