package com.branotro.nrsrestaurant.components

import androidx.compose.d.v.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.models.dataClasses.Category

/**
 * Builds the initial text of the quantity field from the category's current quantity.
 */
internal class QuantityStateFactory(private val item: Category) : () -> MutableState<D> {
    override fun invoke(): MutableState<D> {
        return mutableStateOf(D(item.quantity.toString()))
    }
}
