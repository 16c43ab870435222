/*
 * Creates a Subcategory from its id, category id and name by delegating to createSubcategory.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.factory.createSubcategory

internal object SubcategoryFactory : ((Int, Int, String) -> Subcategory) {
    override fun invoke(id: Int, categoryId: Int, name: String): Subcategory =
        createSubcategory(id, categoryId, name)
}
