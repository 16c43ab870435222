package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.error
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.DesktopBrowser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.getString

/**
 * Prints the orders of the server screen (receipts, queue tickets, kitchen slips) through the
 * repository's printers and reports failures in the repository's snackbar.
 */
class OrderService(
    val initialTableNumber: Int = 0,
    val repository: RestaurantRepository,
    val serverInit: ServerInit,
    val desktopBrowser: DesktopBrowser = DesktopBrowser,
) {
    /** The user logged in on the server screen, or null. */
    fun currentUser(): Flow<Users?> = repository.currentUserFlow()

    /** Re-reads whether any table category exists (the flag the tables screen starts from). */
    fun reloadTables() {
        repository.reloadCategoriesFlag()
    }

    /** Runs the block on the snackbar host (either as receiver or as argument). */
    suspend fun withSnackbarHost(block: suspend SnackbarHostState.(SnackbarHostState) -> Unit) =
        repository.snackbarHostState.block(repository.snackbarHostState)

    class PrintReceiptJob(
        val count: Int,
        private val service: OrderService,
        private val displayList: List<RetailDisplay>,
        val queues: Queues,
        val queuesRoom: Queues,
        private val thermalPrinter: ThermalPrinter,
    ) {
        /**
         * Prints count copies in sequence; a count of zero or less prints nothing.
         */
        suspend fun run() {
            // A failed copy is reported in the snackbar and the next copy is still printed.
            repeat(count) {
                try {
                    // A missing current user prints with an empty name rather than failing the
                    // copy.
                    val userName = service.currentUser().first()?.name ?: ""
                    val orderList = displayList
                    val clientsPrinter = queues.client
                    // Read per copy, so a preference change between copies applies to the later
                    // ones.
                    val isNameOnReceipt = service.repository.observeShowTakeAwayId().first()
                    // An empty room marks the order as from outside.
                    val isFromOutside = queuesRoom.comment.isEmpty()
                    val orderNumber = queuesRoom.id.toString().takeIf { queuesRoom.id != 0 }

                    ThermalPrintService.printOrder(
                        printer = thermalPrinter,
                        receiptNumber = (orderNumber.takeIf { queues.id != queuesRoom.id } ?: queues.id.toString()),
                        items = orderList,
                        cashierName = userName,
                        clientsPrinter = clientsPrinter,
                        printHeader = true,
                        printFooter = true,
                        printSummary = isNameOnReceipt,
                        skipFooter = isFromOutside,
                    )
                } catch (e: Throwable) {
                    // Cancellation is passed on, not shown as a failed copy.
                    if (e is CancellationException) throw e
                    // Any Throwable is caught here, so a failure in one copy never stops the
                    // remaining copies; the message falls back to the generic error string when
                    // the exception has none.
                    service.withSnackbarHost { snackbarHostState ->
                        snackbarHostState.showSnackbar(
                            message = e.localizedMessage ?: getString(Res.string.error),
                        )
                    }
                }
            }
        }
    }

    /**
     * Same steps as PrintReceiptJob; each copy reads the current user and the receipt preference
     * again.
     */
    class PrintReceiptRetryJob(
        val count: Int,
        private val service: OrderService,
        private val displayList: List<RetailDisplay>,
        val queues: Queues,
        val queuesRoom: Queues,
        private val thermalPrinter: ThermalPrinter,
    ) {
        suspend fun run() {

            // A failed copy is reported in the snackbar and the next copy is still printed.
            repeat(count) {
                try {
                    // A missing current user prints with an empty name.
                    val userName = service.currentUser().first()?.name ?: ""
                    val orderList = displayList
                    val clientsPrinter = queues.client
                    val isNameOnReceipt = service.repository.observeShowTakeAwayId().first()
                    val isFromOutside = queuesRoom.comment.isEmpty()
                    val orderNumber = queuesRoom.id.toString().takeIf { queuesRoom.id != 0 }


                    ThermalPrintService.printOrder(
                        printer = thermalPrinter,
                        receiptNumber = (orderNumber.takeIf { queues.id != queuesRoom.id } ?: queues.id.toString()),
                        items = orderList,
                        cashierName = userName,
                        clientsPrinter = clientsPrinter,
                        printHeader = true,
                        printFooter = true,
                        printSummary = isNameOnReceipt,
                        skipFooter = isFromOutside,
                    )
                } catch (e: Throwable) {
                    // Cancellation is passed on, not shown as a failed copy.
                    if (e is CancellationException) throw e
                    service.withSnackbarHost { snackbarHostState ->
                        snackbarHostState.showSnackbar(
                            message = e.localizedMessage ?: getString(Res.string.error),
                        )
                    }
                }
            }

        }
    }
}
