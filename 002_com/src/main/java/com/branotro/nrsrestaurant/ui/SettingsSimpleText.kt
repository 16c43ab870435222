/*
 * Shows the same settings_button_text resource as SettingsButtonText, inside a Row, with no added
 * styling.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_button_text
import org.jetbrains.compose.resources.stringResource

/**
 * Any change to that string resource changes both composables.
 */
@Composable
fun RowScope.SettingsSimpleText() {

    Text(
        text = stringResource(Res.string.settings_button_text)
    )

}
