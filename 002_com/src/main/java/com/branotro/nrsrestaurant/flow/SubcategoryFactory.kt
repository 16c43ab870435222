package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.factory.ModelFactory

/**
 * Adapts ModelFactory.toSubcategory to a plain function so it can be passed as a constructor
 * reference.
 */
internal object SubcategoryFactory : ((Int, Int, String) -> Subcategory) {
    override fun invoke(id: Int, categoryId: Int, name: String): Subcategory =
        ModelFactory.toSubcategory(id, categoryId, name)
}
