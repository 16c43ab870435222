/*
 * Builds a TableCategory from an id, a display name and an optional parent id through a singleton
 * function object; a null parent is passed straight through.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory

internal object TableCategoryRef : (
    Int,
    String,
    Int?
) -> TableCategory {

    override fun invoke(
        tableCatId: Int,
        tableCatDisplayName: String,
        tableCatParentId: Int?
    ): TableCategory = TableCategory(
        tableCatId,
        tableCatDisplayName,
        tableCatParentId
    )
}
