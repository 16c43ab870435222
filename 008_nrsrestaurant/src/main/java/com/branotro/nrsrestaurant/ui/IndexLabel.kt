package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Renders the one-based position label, e.g. index 0 shows "1.".
 */
internal class IndexLabel(
    private val index: Int
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    // ComponentsDialog (Settings.kt:1612): the 1-based position of a component in the list.
    @Composable
    override fun invoke() {
        // Value 2 in the low bits means no change and no force, which allows skipping.
        Text("${index + 1}.")
    }
}
