/*
 * Builds a fresh mutable text state holding item.delivery as text, e.g. 3.00, to serve as the
 * delivery field's starting value.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.model.PriceMap

internal class ItemDeliveryStateInit(private val item: PriceMap) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> =
        mutableStateOf(TextFieldValue(item.delivery.toString()))
}
