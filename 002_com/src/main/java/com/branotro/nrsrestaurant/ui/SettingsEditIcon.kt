/*
 * Draws the filled Edit material icon with a fixed, non-localized content description for
 * accessibility.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun SettingsEditIcon() {

    Icon(
        Icons.Filled.Edit,
        contentDescription = "Edit"
    )

}
