/*
 * Renders placeholder text for one pane: mode 1 shows a three-decimal sample and any other mode a
 * two-decimal one, matching the decimal limits of the input filter.
 */
package com.branotro.nrsrestaurant.platform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content composable for the placeholder slot
internal class KeyPriceContent(
    private val mode: Int
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(text = when(mode) {
            1 -> "1.000"
            else -> "0.00"
        })
    }
}
