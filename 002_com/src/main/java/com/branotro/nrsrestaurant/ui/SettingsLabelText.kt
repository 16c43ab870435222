/*
 * Shows the settingsLabelText string resource as plain text, with no modifier or styling.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settingsLabelText
import org.jetbrains.compose.resources.stringResource

import androidx.compose.runtime.Composable

/** Settings label text */
internal object SettingsLabelText { @Composable fun instance() {
    // The string is resolved again on each recomposition, so it follows the current locale.
    Text(stringResource(Res.string.settingsLabelText))
} }
