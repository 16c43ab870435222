/*
 * Shows a one-based position label, so index 2 renders as "3.".
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class NumberLabelContent(
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = "${index + 1}.",
        )
    }
}
