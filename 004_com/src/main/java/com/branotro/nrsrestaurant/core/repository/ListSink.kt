package com.branotro.nrsrestaurant.core.repository

interface ListSink {
    /**
     * When orders is omitted, it is an empty list, never null.
     */
    fun dispatchList(ingredients: List<IngredientInfo>, orders: List<Order> = emptyList())
}
