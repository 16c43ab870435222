package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.model.PLU

// Content type of a row: reads the item at the index, all rows share a null type.
class PriceItemAccessor(private val items: List<PLU>) : (Int) -> Any? {
    override
    fun invoke(index: Int): Any? {
        // Indexing throws for an index outside the list; the result is otherwise unused.
        items[index]
        // Returning null for every index gives all rows the same content type.
        return null
    }
}
