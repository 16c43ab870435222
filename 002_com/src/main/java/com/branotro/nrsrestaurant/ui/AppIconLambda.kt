/*
 * Shows the filled Settings icon through a stateless composable singleton that takes no
 * parameters.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object AppIconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * A null description makes the icon decorative, so accessibility services skip it.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Icon(Icons.Filled.Settings, null)

    }
}
