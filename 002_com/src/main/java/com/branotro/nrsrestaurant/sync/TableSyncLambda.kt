package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.data.local.error.Callback
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Runs one print pass for a pair of tables: a combined receipt on the selected printer, then a
 * share of the dishes on each printer they are routed to.
 */
internal class TableSyncLambda(val repository: SyncManager, val session: Tables, val otherSession: Tables,
    val dishes: List<PLUTable>, val printer: Callback, val firstId: Int, val secondId: Int
) {

    suspend operator fun CoroutineScope.invoke() {
        // Throws if either table has no categories or the first one is not an integer; a missing
        // category gives a null label rather than failing.
        val categoryA = repository.getCategoriesFlow().first().find { it.id == session.categories.first().toInt() }?.name
        val categoryB = repository.getCategoriesFlow().first().find { it.id == otherSession.categories.first().toInt() }?.name

        val nrsExecutablePrinters = repository.getPrintersFlow.observePrinters().first()
        val localPrinter = nrsExecutablePrinters.find { it.isSelected }
        // With no selected printer the combined receipt is skipped, while routed prints below
        // still run.
        localPrinter?.let { printerConfig ->
            launch(Dispatchers.IO) {
                printOrderSuspendA(
                    dishes = dishes, table = session, categoryLabelA = categoryA,
                    categoryLabelB = categoryB, nextTable = otherSession,
                    printerConfig = printerConfig, printer = printer, printerReceiptId = firstId, nextTableReceiptId = secondId
                )
            }
        }

        // A selected printer that also routes dishes gets both receipts.
        nrsExecutablePrinters.forEach { thermalPrinter ->
            val dishesForOptional = dishes.filter { task -> task.printers.contains(thermalPrinter) }
            if (dishesForOptional.isNotEmpty()) {
                // Each print job is a child coroutine, so invoke's scope waits for every job and
                // one failure cancels its siblings.
                launch(Dispatchers.IO) {
                    printOrderSuspendB(
                        dishes = dishesForOptional, table = session, categoryLabelA = categoryA,
                        categoryLabelB = categoryB, nextTable = otherSession, printerConfig = thermalPrinter,
                        printer = printer, printerReceiptId = firstId, nextTableReceiptId = secondId
                    )
                }
            }
        }
    }
}
