/*
 * Shows the localized stringUsernameError string as plain text with default styling, looked up
 * through the generated Res accessor.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable
import nrsrestaurant.composeapp.generated.resources.stringUsernameError

internal val SettingsLabelIcon: @Composable () -> Unit = {
    Text(stringResource(Res.string.stringUsernameError))
}
