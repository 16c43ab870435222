/*
 * Resaves the store's table keeping its cashier, then refreshes the paged list and clears
 * displays.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.paging.compose.LazyPagingItems
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

private suspend fun PosViewModel.saveTableAndClearCache(tablesCache: LazyPagingItems<*>) {
    // first() waits for one emission, so this reads the table as it is stored now.
    val current = repository.tableFlowById(storeId).first()
    // Only the ids are carried over; all other table fields take their defaults.
    repository.saveTable(
        Tables(
            id = storeId,

            cashier = current.cashier,
        )
    )
    // The paging refresh is switched to Main and runs only after the save returns.
    withContext(Dispatchers.Main) {
        tablesCache.refresh()
    }
    displays.clear()

}
