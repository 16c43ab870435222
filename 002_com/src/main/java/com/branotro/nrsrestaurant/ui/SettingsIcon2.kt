/*
 * Draws the filled Settings icon; its null content description makes accessibility services skip
 * it as decoration.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Settings

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsIcon2() {
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = null
    )
}
