/*
 * Builds the starting text state for one ingredient's price field from item.otherPrices. A missing
 * entry for ingredient.id gives an empty field; otherwise the stored BigDecimal is shown through
 * toString.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap

internal class IngredientPriceStateInit(
    private val item: PriceMap,
    private val ingredient: PriceList,
) : () -> MutableState<TextFieldValue> {
    override fun invoke(): MutableState<TextFieldValue> {
        return mutableStateOf(TextFieldValue((item.otherPrices[ingredient.id])?.toString() ?: ""))
    }
}
