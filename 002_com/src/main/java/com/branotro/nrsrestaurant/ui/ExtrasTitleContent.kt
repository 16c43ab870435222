/*
 * Shows the dialog title as plain text, taken from the description of the item's unit, with no
 * styling of its own.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.model.OrderItem

internal class ExtrasTitleContent(
    private val item: OrderItem
) : @Composable
() -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override fun invoke() {
        Text(text = item.unit.description)
    }
}
