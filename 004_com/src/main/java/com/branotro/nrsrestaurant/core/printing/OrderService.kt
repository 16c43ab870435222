package com.branotro.nrsrestaurant.core.printing

import app.generated.compose.resources.Res
import app.generated.compose.resources.error
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.json.ReceiptPrinter
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.getString

class OrderService {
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
                    val userName = service.currentUser().first()?.userName() ?: ""
                    val orderList = displayList.map { it.order() }
                    val clientsPrinter = queues.clientsPrinter()
                    // Read per copy, so a preference change between copies applies to the later
                    // ones.
                    val isNameOnReceipt = service.preferences.nameOnReceipt().first()
                    // An empty room marks the order as from outside.
                    val isFromOutside = queuesRoom.room().isEmpty()
                    val orderNumber = queuesRoom.orderNumber().takeIf { it.isNotBlank() }

                    ReceiptPrinter.printReceipt(
                        thermalPrinter = thermalPrinter,
                        userName = userName,
                        orderList = orderList,
                        clientsPrinter = clientsPrinter,
                        printHeader = true,
                        printFooter = true,
                        isNameOnReceipt = isNameOnReceipt,
                        isFromOutside = isFromOutside,
                        orderNumber = orderNumber.takeIf { queues.orderNumber() != queuesRoom.orderNumber() }
                    )
                } catch (e: Throwable) {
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
                    val userName = service.currentUser().first()?.userName() ?: ""
                    val orderList = displayList.map { it.order() }
                    val clientsPrinter = queues.clientsPrinter()
                    val isNameOnReceipt = service.preferences.nameOnReceipt().first()
                    val isFromOutside = queuesRoom.room().isEmpty()
                    val orderNumber = queuesRoom.orderNumber().takeIf { it.isNotBlank() }


                    ReceiptPrinter.printReceipt(
                        thermalPrinter = thermalPrinter,
                        userName = userName,
                        orderList = orderList,
                        clientsPrinter = clientsPrinter,
                        printHeader = true,
                        printFooter = true,
                        isNameOnReceipt = isNameOnReceipt,
                        isFromOutside = isFromOutside,
                        orderNumber = orderNumber.takeIf { queues.orderNumber() != queuesRoom.orderNumber() }
                    )
                } catch (e: Throwable) {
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
