/*
 * Draws the filled Info icon with a null description, so accessibility services treat it as
 * decorative.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val SettingsEmptyStateIcon: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Info,
        null,
    )
}
