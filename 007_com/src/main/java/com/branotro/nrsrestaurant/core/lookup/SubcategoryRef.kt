/*
 * Builds a Subcategory from an id, a department number and a name by forwarding them to
 * toSubcategory.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.parsing.toSubcategory

internal object SubcategoryRef : Function3<Int, Int, String, Subcategory> {
    override fun invoke(
        id: Int, dpt: Int, subcategory: String,
    ): Subcategory {
        return toSubcategory(id, dpt, subcategory)
    }
}
