/*
 * Orders subcategories by ascending id through compareValues, so a smaller id sorts first.
 */
package com.branotro.nrsrestaurant.components

import com.branotro.nrsrestaurant.model.Subcategory

object ByPositionComparator : Comparator<Subcategory> {
    override fun compare(lhs: Subcategory, rhs: Subcategory): Int = compareValues(lhs.id, rhs.id)
}
