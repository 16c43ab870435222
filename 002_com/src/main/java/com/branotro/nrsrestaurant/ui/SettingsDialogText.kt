/*
 * Shows the settings dialog string as plain Text, resolved through Compose resources, with no line
 * limit so long text wraps.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_dialog_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsDialogText() {
    Text(
        text = stringResource(Res.string.settings_dialog_text)
    )
}
