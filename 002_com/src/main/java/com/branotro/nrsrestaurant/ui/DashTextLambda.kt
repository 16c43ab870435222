/*
 * Renders a literal dash as plain text and takes no parameters, so it fits any slot typed as a
 * no-argument composable.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder text "-".
 */
internal object DashTextLambda : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(text = "-")
    }
}
