/*
 * Builds a fresh mutable text state holding item.takeaway as text, e.g. 9.90, to serve as the
 * takeaway field's starting value.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.model.PriceMap

internal class ItemTakeawayStateInit(private val item: PriceMap) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> =
        mutableStateOf(TextFieldValue(item.takeaway.toString()))
}
