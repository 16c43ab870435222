/*
 * Applies one received sync: it removes the head entry of the server's table queue, saves the
 * tables with the received PLU tables merged in, then decreases each listed PLU by its paired
 * amount.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.server.ServerInit
import java.math.BigDecimal

@PublishedApi
internal class SyncPluTablesState(
    val serverInit: ServerInit,
    val orderService: OrderService,
    val tables: Tables,
    val pluTables: List<PLUTable>,
    val prices: List<Pair<Int, BigDecimal>>
) {
    suspend fun run() {
        this.serverInit.tableQueue.remove()
        // Previously synced tables are replaced by the newly received ones
        this.orderService.repository.saveTable(
            this.tables.copy(
                plus = this.tables.plus.filter { !it.selected } + this.pluTables
            )
        )
        // Pairs are applied in list order, and an empty list saves the tables but decreases
        // nothing.
        val it = this.prices.iterator()
        while (it.hasNext()) {
            val (pluId, price) = it.next()
            this.orderService.repository.decreaseAmount(pluId, price)
        }
    }
}
