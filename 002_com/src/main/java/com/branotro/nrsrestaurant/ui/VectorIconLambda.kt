/*
 * Shows the filled CheckCircle icon through a stateless composable singleton that takes no
 * parameters.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object VectorIconLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * A null content description marks the icon as decorative, so accessibility services do not
     * announce it.
     */
    @Composable
    override fun invoke() {
        // Inputs unchanged: skip this group.
                    
            Icon(Icons.Filled.CheckCircle, null)

    }
}
