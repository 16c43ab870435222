package com.branotro.nrsrestaurant.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Shows a one-based position, so index 0 reads as "1.".
 */
private class IndexLabel(private val index: Int) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        Text(text = "${index + 1}.")
    }
}
