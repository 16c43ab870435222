/*
 * Shows the settings_first_button_text resource as plain Text, for placement inside a Row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_first_button_text
import org.jetbrains.compose.resources.stringResource

/**
 * The RowScope receiver only limits where this can be called; the body uses nothing from it.
 */
@Composable
fun RowScope.SettingsFirstButtonText() {

    Text(
            text = stringResource(Res.string.settings_first_button_text)
    )

}
