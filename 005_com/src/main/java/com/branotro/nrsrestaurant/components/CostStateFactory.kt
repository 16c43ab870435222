package com.branotro.nrsrestaurant.components

import androidx.compose.d.v.b.D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.core.models.dataClasses.Category

/**
 * Builds the initial text of the cost field from the category's stored cost.
 */
internal class CostStateFactory(private val item: Category) : () -> MutableState<D> {
    override fun invoke(): MutableState<D> {
        return mutableStateOf(D(item.cost.toString()))
    }
}
