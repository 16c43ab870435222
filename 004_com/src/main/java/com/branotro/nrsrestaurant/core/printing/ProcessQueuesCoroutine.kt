package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.json.ReceiptPrinter
import app.compose.generated.resources.Res
import app.compose.generated.resources.printing_failed
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.strings.StockMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * Suspends until printer and user data are read, while print jobs run as children of the receiver
 * scope and may still be running when this returns.
 */
internal suspend fun CoroutineScope.processQueues(service: OrderService, paidQueue: Queues, shouldPrint: Boolean) {
    val paidCount = paidQueue.count()
    val selectedId = service.selectedClientId()
    // Clears the selection only when its id equals the number of paid queue entries.
    if (selectedId != null && paidCount == selectedId) {
        service.clearSelection()
    }

    if (shouldPrint) {
        val printers = service.repository.printersFlow().first()

        if (paidQueue.displays.isNotEmpty()) {
            // Display items go to the first enabled printer only, regardless of how many printers
            // are enabled.
            printers.find { it.isEnabled }?.let { posPrinter ->
                launch(Dispatchers.IO) { printQueues(posPrinter, service, paidQueue) }
            }
        }

        // Each printer gets one job holding only the items whose PLU lists it; printers with no
        // such items get no job.
        printers.forEach { printer ->
            val matchingItems = paidQueue.displays.filter { it.plu.printers.contains(printer) }
            if (matchingItems.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    try {
                        ReceiptPrinter.print(
                            receiptPrinter = printer,
                            sellerName = service.currentUserFlow().first()?.name ?: "",
                            buyer = matchingItems.map { it.name },
                            clientsTable = paidQueue.clientsPrinter,
                            retailDisplay = true,
                            printHeader = true,
                            isGroup = service.repository.componentGroupsFlow.first(),
                            isPending = paidQueue.pending.isEmpty()
                        )
                    } catch (e: Throwable) {
                        // A failed print is reported to the host instead of cancelling the scope
                        // or the other print jobs.
                        service.runOnHost { showSnackbar(e.localizedMessage ?: getString(Res.string.printing_failed)) }
                    }
                }
            }
        }
    }

    // Stock is reduced by each item's amount, skipping PLUs whose stock mode does not count.
    paidQueue.displays.filter { it.plu.stockMode != StockMode.DoesNotCount }.forEach {
        service.repository.updatePluPrice(it.plu.id, it.amount.negate())
    }

    // Queue sync runs on the main thread after the stock updates.
    withContext(Dispatchers.Main) {
        syncQueuesOnMain(service, paidQueue)
    }

    service.updateStatus(null)
}
