/*
 * Draws the filled Edit icon, with the literal "editCategory" as its accessibility description and
 * the default tint.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val SettingsEditCategoryButton: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Edit,
        "editCategory",
    )
}
