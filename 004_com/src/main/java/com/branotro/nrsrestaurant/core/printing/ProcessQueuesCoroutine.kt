/*
 * Settles a paid queue by clearing the client selection if it matches, optionally starting print
 * jobs, lowering stock for counted items, deleting the queue on the main dispatcher and resetting
 * the message. Print jobs are launched in the receiver scope and never joined, so stock changes
 * and queue deletion can run before any printing has finished.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.printing_failed
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

internal suspend fun CoroutineScope.processQueues(service: OrderService, paidQueue: Queues, shouldPrint: Boolean) {
    val paidClientId = paidQueue.client.id
    val selectedId = service.repository.selectedClient.value?.id
    // Clears the selection only when it is the client of the paid queue.
    if (selectedId != null && paidClientId == selectedId) {
        service.repository.selectedClient.update { null }
    }

    if (shouldPrint) {
        val printers = service.repository.printersFlow().first()

        if (paidQueue.retailDisplays.isNotEmpty()) {
            // Only the printer flagged as selected gets this job, and only when the queue holds
            // retail displays.
            printers.find { it.selected }?.let { posPrinter ->
                launch(Dispatchers.IO) { PrintJobCoroutine(1, posPrinter, service, paidQueue.client, paidQueue, paidQueue).invoke(this) }
            }
        }

        // Each printer gets only the items whose unit lists it, so an item whose unit lists two
        // printers prints on both, and a printer with no matching items gets no job.
        printers.forEach { printer ->
            val matchingItems = paidQueue.retailDisplays.filter { it.unit.printers.contains(printer) }
            if (matchingItems.isNotEmpty()) {
                launch(Dispatchers.IO) {
                    try {
                        ThermalPrintService.printOrder(
                            printer = printer,
                            receiptNumber = paidQueue.id.toString(),
                            items = matchingItems,
                            cashierName = service.currentUser().first()?.name ?: "",
                            clientsPrinter = paidQueue.client,
                            printGrouped = true,
                            printHeader = true,
                            printSummary = service.repository.observeItemReport().first(),
                            skipFooter = paidQueue.comment.isEmpty()
                        )
                    } catch (e: CancellationException) {
                        // Rethrowing cancellation lets cancelling the scope stop the job instead
                        // of reporting it as a print failure.
                        throw e
                    } catch (e: Throwable) {
                        // Any other failure is shown in a snackbar, with the resource text used
                        // when the exception has no message.
                        service.withSnackbarHost { showSnackbar(e.localizedMessage ?: getString(Res.string.printing_failed)) }
                    }
                }
            }
        }
    }

    // Stock is lowered whether or not printing was requested, and units with DoesNotCount stock
    // mode are skipped.
    paidQueue.retailDisplays.filter { it.unit.stockMode != StockMode.DoesNotCount }.forEach {
        service.repository.decreaseAmount(it.unit.id, it.quantity)
    }

    withContext(Dispatchers.Main) {
        service.repository.deleteQueue(paidQueue.id)
    }

    service.repository.message.update { "" }
}
