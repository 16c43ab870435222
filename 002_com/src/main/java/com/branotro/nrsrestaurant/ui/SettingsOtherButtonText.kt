/*
 * Shows the settings_other_button_text resource as plain Text, for placement inside a Row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_other_button_text
import org.jetbrains.compose.resources.stringResource

/**
 * Callable only from Row content; the RowScope receiver is not otherwise used.
 */
@Composable
fun RowScope.SettingsOtherButtonText() {

    Text(
            text = stringResource(Res.string.settings_other_button_text)
    )

}
