/*
 * Draws the filled Settings material icon; the null content description marks it as decorative, so
 * accessibility services skip it.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsIcon() {

    Icon(
        Icons.Filled.Settings,
        contentDescription = null
    )

}
