package com.branotro.nrsrestaurant.components


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Composable lambda that shows an icon from the built-in icon set without a content description.
 */
internal object DividerLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Skip when the low two bits equal 2 and the composer permits skipping.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The content description is null, so accessibility services get no label for this
            // icon.
            Icon(Icons.Filled.Settings, null)

    }
}
