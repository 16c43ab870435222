/*
 * Shows a one-based position label, so index 0 renders as "1.".
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class IndexLabel(private val index: Int) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(text = "${index + 1}.")
    }
}
