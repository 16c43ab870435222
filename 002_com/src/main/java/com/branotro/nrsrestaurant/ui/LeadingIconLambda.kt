/*
 * Shows the filled Clear icon through a stateless composable singleton that takes no parameters.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object LeadingIconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * A null description hides the icon from accessibility services as decorative.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Icon(Icons.Filled.Clear, null)

    }
}
