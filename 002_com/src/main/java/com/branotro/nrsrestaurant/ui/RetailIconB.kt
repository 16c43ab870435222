/*
 * Draws the filled Delete icon as a composable lambda, and the companion keeps one shared instance
 * in preview.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class RetailIconB : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        if (true) {
            
            // With no tint argument, Icon falls back to the current content color of the
            // surrounding composition.
            Icon(Icons.Filled.Delete, null)
            
        } else {
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailIconB = RetailIconB()
    }
}
