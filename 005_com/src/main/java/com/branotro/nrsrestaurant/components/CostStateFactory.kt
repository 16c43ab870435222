/*
 * Creates a new mutable Compose state on each call, holding the item's price as editable text.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category

internal class CostStateFactory(private val item: Category) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> {
        // No selection is given, so the cursor starts at offset 0.
        return mutableStateOf(TextFieldValue(item.price.toString()))
    }
}
