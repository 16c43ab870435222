/*
 * Draws the static filled Settings icon with a null description, so it is decorative and uses the
 * default tint.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val SettingsProgressIndicator: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Settings,
        null,
    )
}
