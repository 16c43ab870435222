/*
 * Builds a Tables object from one set of table values through a singleton function object.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

internal object TableListRef : (
    Int,
    String,
    Int?,
    Int,
    Int,
    Int,
    List<*>,
    String?
) -> Tables {

    /**
     * Keeps only the PLUTable items and drops the rest. Splits the note on commas and keeps each
     * trimmed piece that parses as an Int, so "3, x,,7" gives [3, 7] and a null note gives an
     * empty list.
     */
    override fun invoke(
        tabId: Int,
        tabName: String,
        tabTableCategoryId: Int?,
        tabCapacity: Int,
        tabPosX: Int,
        tabPosY: Int,
        tabItems: List<*>,
        tabNote: String?
    ): Tables = Tables(
        tabId,
        tabName,
        tabTableCategoryId,
        tabCapacity,
        tabPosX,
        tabPosY,
        tabItems.filterIsInstance<PLUTable>(),
        tabNote?.split(',')?.mapNotNull { it.trim().toIntOrNull() } ?: emptyList()
    )
}
