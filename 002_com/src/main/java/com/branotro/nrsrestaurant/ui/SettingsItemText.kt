/*
 * Shows the settings item string as plain Text from Compose resources, with no line limit or
 * alignment set.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_item_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsItemText() {
    Text(
        text = stringResource(Res.string.settings_item_text),
    )
}
