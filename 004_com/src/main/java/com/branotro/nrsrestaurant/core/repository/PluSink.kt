package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.PLU

interface PluSink {
    /**
     * When orders is omitted, it is an empty list, never null.
     */
    fun submitPlu(plu: PLU, ingredients: List<IngredientInfo>, orders: List<Order> = emptyList())

    fun submitList(ingredients: List<IngredientInfo>, orders: List<Order> = emptyList())
}
