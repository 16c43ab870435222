/*
 * Prints an order ticket for one queue entry a set number of times through ThermalPrintService.
 * Each round reads the current user and two flags from the repository's flows, then builds the
 * printOrder arguments from queues, otherQueues and clients. A failure in one round is shown in a
 * snackbar, and the next round still runs.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.getString

class PrintQueueSync(
    private val count: Int,
    private val thermalPrinter: ThermalPrinter,
    private val repository: OrderService,
    private val clients: ClientsPrinter,
    private val queues: Queues,
    private val otherQueues: Queues
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // repeat does nothing when count is zero or negative. Each round reads the flows again, so
        // a value that changes between rounds is used by the later rounds.
        repeat(count) {
            try {
                // Read the current flow values before printing
                val user = repository.currentUser().first()
                val printing = repository.repository.observeShowPriceDelivery().first()
                val connection = repository.repository.observeItemReport().first()
                // A null user gives an empty cashier name.
                val waiterName = user?.name ?: ""
                // A second copy is asked for only when this queue has a non-blank comment that
                // differs from the comment in otherQueues. For example, "No onions" against ""
                // gives true, while two equal comments give false.
                val changedMessage =
                    if (queues.comment.isNotBlank() && otherQueues.comment != queues.comment) queues.comment
                    else null
                ThermalPrintService.printOrder(
                    printer = thermalPrinter,
                    receiptNumber = queues.id.toString(),
                    items = emptyList(),
                    cashierName = waiterName,
                    clientsPrinter = clients,
                    printCopy = true,
                    printTotals = printing,
                    printHeader = true,
                    printSummary = connection,
                    skipFooter = queues.retailDisplays.isEmpty(),
                    printSecondCopy = changedMessage != null,
                )
            } catch (throwable: Throwable) {
                // Report the failure and go on with the next round
                repository.withSnackbarHost { host: SnackbarHostState ->
                    host.showSnackbar(throwable.localizedMessage ?: getString(Res.string.generic_error))
                }
            }
        }
    }
}
