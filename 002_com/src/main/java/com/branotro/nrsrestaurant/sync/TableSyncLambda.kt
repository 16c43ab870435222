/*
 * Looks up category names for two tables, then starts print jobs on the IO dispatcher. The printer
 * flagged selected gets a job for the full order, and each printer gets a job for only the dishes
 * assigned to it. The jobs are launched as children of the calling scope, and the method returns
 * without waiting for them to finish.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation as Callback
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class TableSyncLambda(val repository: SyncManager, val session: Tables, val otherSession: Tables,
    val dishes: List<PLUTable>, val printer: Callback, val firstId: Int, val secondId: Int
) {

    /**
     * Each first() takes a single snapshot of its flow, and the categories flow is read twice,
     * once for each table.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Throws if the first category is not an integer; a table with no categories or a missing
        // category gives a null label rather than failing.
        val categoryA = repository.repository.getCategoriesFlow().first().find { it.id == session.categories.firstOrNull() }?.name
        val categoryB = repository.repository.getCategoriesFlow().first().find { it.id == otherSession.categories.firstOrNull() }?.name

        val printers = repository.repository.getThermalPrintersFlow().first()
        // If no printer is selected, the full-order job is skipped; if several are selected, the
        // first in list order is used.
        val selectedPrinter = printers.find { it.selected }
        selectedPrinter?.let { printerConfig ->
            launch(Dispatchers.IO) {
                PrintOrderSuspendA(dishes, session, categoryA, categoryB, otherSession, printerConfig, printer, firstId, secondId).invoke(this)
            }
        }

        printers.forEach { thermalPrinter ->
            val printerDishes = dishes.filter { dish -> dish.printers.contains(thermalPrinter) }
            if (printerDishes.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    PrintOrderSuspendB(printerDishes, session, categoryA, categoryB, otherSession, thermalPrinter, printer, firstId, secondId).invoke(this)
                }
            }
        }
    }
}
