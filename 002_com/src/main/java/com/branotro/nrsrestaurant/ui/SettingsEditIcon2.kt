/*
 * Draws the filled Edit icon with the default tint; its content description "Edit" is a fixed
 * string, not a resource.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsEditIcon2() {
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = "Edit",
    )
}
