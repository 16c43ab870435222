/*
 * Builds a Subcategory from order, id and name, passing them unchanged in that order.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

object SubcategoryMapper : (Int, Int, String) -> Subcategory {
    override fun invoke(
        order: Int,
        id: Int,
        name: String
    ): Subcategory = Subcategory(order, id, name)
}
