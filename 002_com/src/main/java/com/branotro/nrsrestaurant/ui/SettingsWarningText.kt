package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.compose.generated.resources.Res
import app.compose.generated.resources.settings_warning_text
import org.jetbrains.compose.resources.stringResource

/**
 * Shows the warning string with no extra styling, so it looks like ordinary body text.
 */
@Composable
fun com.branotro.nrsrestaurant.ui.SettingsWarningText() {
    Text(
        text = stringResource(Res.string.settings_warning_text)
    )
}
