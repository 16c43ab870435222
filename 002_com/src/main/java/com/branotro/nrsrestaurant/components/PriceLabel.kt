/*
 * Shows a fixed price text: variant 0 gives 0.00, and every other variant gives 999999.99.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class PriceLabel(private val variant: Int) {
    @Composable
    operator fun invoke() {
        val text = if (variant == 0) "0.00" else "999999.99"
        Text(text = text)
    }
}
