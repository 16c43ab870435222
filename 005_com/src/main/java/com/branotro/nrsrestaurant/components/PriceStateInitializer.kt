package com.branotro.nrsrestaurant.components

import androidx.compose.d.v.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.models.dataClasses.Category
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList

/**
 * Builds the initial text for one price field from the stored price for this price list.
 */
internal class PriceStateInitializer(
    private val item: Category,
    private val priceList: PriceList
) : () -> MutableState<D> {
    override fun invoke(): MutableState<D> {
        // A category without a price for this list starts with an empty field.
        return mutableStateOf(D(item.prices[priceList.id]?.toString() ?: ""))
    }
}
