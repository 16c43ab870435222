/*
 * Orders subcategories by ascending id, using compareValues on the two ids.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

class SubcategoryOrderComparator : Comparator<Subcategory> {
    override fun compare(a: Subcategory, b: Subcategory): Int = compareValues(a.id, b.id)
}
