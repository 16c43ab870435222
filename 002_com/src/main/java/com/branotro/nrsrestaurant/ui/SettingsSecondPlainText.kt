/*
 * Shows the settings_second_plain_text resource as Text with no modifier, so its size and position
 * come entirely from the caller's layout.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settings_second_plain_text
import org.jetbrains.compose.resources.stringResource

@Composable
fun SettingsSecondPlainText() {

    Text(
            text = stringResource(Res.string.settings_second_plain_text)
    )

}
