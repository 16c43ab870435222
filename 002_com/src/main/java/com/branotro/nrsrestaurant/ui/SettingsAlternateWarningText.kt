/*
 * Shows the settings warning string as plain Text with no line limit, so a long warning wraps
 * instead of being cut.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_warning_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsAlternateWarningText() {
    Text(
        text = stringResource(Res.string.settings_warning_text)
    )
}
