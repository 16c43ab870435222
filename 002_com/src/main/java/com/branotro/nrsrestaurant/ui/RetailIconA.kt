/*
 * Draws the filled Delete icon tinted with AppColors.iconTint as a composable lambda, and the
 * companion keeps one shared instance in preview.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class RetailIconA : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        if (true) {
            
            // A null content description leaves the icon without a spoken label for accessibility.
            Icon(Icons.Filled.Delete, null, tint = AppColors.iconTint)
            
        } else {
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailIconA = RetailIconA()
    }
}
