package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory as Category

// Content type of each list item: the element is looked up, but no type is given.
class IndexedListLookup(private val items: List<Category>) : (Int) -> Any? {
    /**
     * Indexing the list still throws for an index outside items, even though the element itself is
     * discarded and null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
