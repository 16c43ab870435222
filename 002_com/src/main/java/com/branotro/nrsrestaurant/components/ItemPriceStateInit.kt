/*
 * Builds a fresh mutable text state holding item.price as text, e.g. 12.50, to serve as the price
 * field's starting value.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.model.PriceMap

internal class ItemPriceStateInit(private val item: PriceMap) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> =
        mutableStateOf(TextFieldValue(item.price.toString()))
}
