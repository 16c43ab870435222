/*
 * Wraps one table as a suspending action that, when invoked with a repository, passes that table
 * to updateTable.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.search.OrderRepository

class TableUpdateAction(private val table: Tables) : suspend (OrderRepository) -> Unit {
    override suspend fun invoke(repository: OrderRepository) {
        repository.updateTable(table)
    }
}
