/*
 * Reads the entry at an index, failing if it is out of range, then always returns null.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.model.Subcategory

class ListItemAccessor(private val items: List<Subcategory>) : (Int) -> Nothing? {
    override operator fun invoke(index: Int): Nothing? {
        items[index]
        return null
    }
}
