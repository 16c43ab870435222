package com.branotro.nrsrestaurant.core.printing

import app.generated.shared.resources.Res.StringResources
import app.generated.shared.resources.errorFallback
import com.branotro.nrsrestaurant.json.ReceiptPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.jetbrains.compose.resources.getString

/**
 * Prints the ticket [limit] times; every failed attempt is reported in a snackbar
 * and does not stop the remaining ones.
 */
private class PrintQueueSender(
    private val limit: Int,
    private val printer: ThermalPrinter,
    private val controller: OrderService,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val initialQueues: Queues,
) {
    /**
     * The user name, the service-only setting and every other argument are read again on each
     * attempt.
     */
    suspend operator fun CoroutineScope.invoke() {
        // A limit of zero or less prints nothing.
        repeat(limit) {
            try {
                // Each attempt runs in its own try, so a failure on one copy never stops the later
                // copies.
                ReceiptPrinter.printTicket(
                    printer = printer,
                    userName = controller.currentUser().first()?.name ?: "",
                    displayNames = displays.map { it.name },
                    clientsPrinter = queues.clientsPrinter,
                    printHeader = true,
                    hasServiceOnlyItems = controller.settings.serviceOnlyItemsEnabled().first(),
                    cutPaper = true,
                    sentToKitchen = initialQueues.items.isEmpty(),
                    kitchenNote = initialQueues.note.takeIf {
                        // The note goes to the kitchen only when the saved note has text and the
                        // current queue's note differs from it; otherwise null is passed.
                        it.isNotBlank() && queues.note != initialQueues.note
                    },
                )
            } catch (e: Throwable) {
                // Every Throwable is caught here, including cancellation, so the loop keeps going
                // after it.
                controller.withSnackbarHost { snackbarHost ->
                    snackbarHost.showSnackbar(
                        e.localizedMessage
                            ?: getString(StringResources.errorFallback)
                    )
                }
            }
        }
    }
}
