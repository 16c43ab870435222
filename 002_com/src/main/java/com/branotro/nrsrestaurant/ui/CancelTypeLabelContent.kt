/*
 * Draws one label of the cancel-type choice, bold when the shared state's intValue equals this
 * label's index, so labels on one MutableIntState highlight the chosen entry.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.text.font.FontWeight


import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import androidx.compose.runtime.MutableIntState

internal class CancelTypeLabelContent(
    private val text: String,
    private val index: Int,
    private val state: MutableIntState
): @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(text, fontWeight = if (state.intValue == index) FontWeight.Bold
            else FontWeight.Normal)
    }

}
