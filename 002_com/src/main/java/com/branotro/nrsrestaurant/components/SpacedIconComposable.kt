/*
 * Draws the filled Delete icon tinted with AppColors.primary instead of the ambient content color.
 * Its null contentDescription leaves it unannounced by accessibility services.
 */
package com.branotro.nrsrestaurant.components


import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

object SpacedIconComposable {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
            tint = AppColors.primary
        )
    }
}
