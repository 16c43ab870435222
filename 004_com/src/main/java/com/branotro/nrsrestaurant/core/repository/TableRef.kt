/*
 * Builds a Tables object from one set of table values through a singleton usable as a function
 * value.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

internal object TableRef : (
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
     * Items that are not PLUTable are silently discarded. The note becomes a list of Ints: blank,
     * non-numeric or out-of-range pieces are skipped, so " 12,a, 4" yields [12, 4] and null yields
     * an empty list.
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
