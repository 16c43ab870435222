/*
 * Shows the filled Refresh icon through a stateless composable singleton that takes no parameters.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ActionIconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Passing null as the description marks the icon as decorative, so accessibility services skip
     * it.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Icon(Icons.Filled.Refresh, null)

    }
}
