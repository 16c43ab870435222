/*
 * Creates a new mutable Compose state whose text is the item's stored price for the given price
 * list, or empty when the item has no entry under that list's id.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap as Category
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList

internal class PriceStateInitializer(
    private val item: Category,
    private val priceList: PriceList
) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue(item.otherPrices[priceList.id]?.toString() ?: ""))
    }
}
