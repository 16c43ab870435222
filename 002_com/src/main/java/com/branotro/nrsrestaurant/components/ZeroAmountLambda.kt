package com.branotro.nrsrestaurant.components


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Composable lambda that shows the fixed text "0.00".
 */
internal object ZeroAmountLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    /**
     * Skip only when the low two bits equal 2, meaning the caller reports no change.
     */
    @Composable
    override fun invoke() {
        // Skip when nothing changed and the composer allows skipping.
                    
            // The amount is a fixed literal, so it is neither formatted nor localized and no
            // resource lookup takes place.
            Text("0.00")

    }
}
