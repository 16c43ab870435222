/*
 * Shows the settings_button_text string resource as plain Text, for use inside a Row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_button_text
import org.jetbrains.compose.resources.stringResource

/**
 * RowScope only limits where this can be called; the body uses nothing from it.
 */
@Composable
fun RowScope.SettingsButtonText() {

    Text(
        text = stringResource(Res.string.settings_button_text)
    )

}
