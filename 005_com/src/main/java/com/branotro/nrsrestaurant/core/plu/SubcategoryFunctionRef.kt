/*
 * Passes a subcategory's id, department id and description to toSubcategory as a three-argument
 * function object.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toSubcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

object SubcategoryFunctionRef : Function3<Int, Int, String, Subcategory> {
    override fun invoke(sId: Int, dId: Int, desc: String): Subcategory {
        return toSubcategory(sId, dId, desc)
    }
}
