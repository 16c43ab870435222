package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Edit

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Tint comes from Colors.iconTint rather than the local content colour.
/**
 * Decorative filled icon; a null contentDescription makes accessibility services skip it.
 */
object RadioIconLambda {

    @Composable
    operator fun invoke() {
        // Tint comes from AppColors.iconTint rather than the local content colour.
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = null,
            tint = AppColors.iconTint,
        )
    }
}
