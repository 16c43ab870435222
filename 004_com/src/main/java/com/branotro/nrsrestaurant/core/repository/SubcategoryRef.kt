/*
 * Builds a Subcategory from an id, a department id and a name through a singleton usable as a
 * function value.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

internal object SubcategoryRef : (
    Int,
    Int,
    String
) -> Subcategory {

    override fun invoke(
        subCatId: Int,
        subCatDepartmentId: Int,
        subCatName: String
    ): Subcategory = Subcategory(
        subCatId,
        subCatDepartmentId,
        subCatName
    )
}
