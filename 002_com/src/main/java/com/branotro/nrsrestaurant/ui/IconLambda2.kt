/*
 * A singleton that stands in for a no-argument composable lambda and draws the filled Done icon.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icon without a content description. */
internal object IconLambda2 : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
                    
            // A null content description marks the icon as decorative for accessibility services.
            Icon(Icons.Filled.Done, null)

    }
}
