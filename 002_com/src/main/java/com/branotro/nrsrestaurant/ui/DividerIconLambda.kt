/*
 * Draws the filled Edit material icon at Icon's default size.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Edit

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon tinted with AppColors.alternateIconTint; it has no accessibility description.
 */
object DividerIconLambda {

    @Composable
    operator fun invoke() {
        // Passing a tint replaces Icon's default of the local content colour, so the container's
        // colour has no effect on this icon.
        Icon(
            imageVector = Icons.Filled.Edit,
            contentDescription = null,
            tint = AppColors.alternateIconTint,
            )
    }
}
