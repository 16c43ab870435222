package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.json.ReceiptPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Prints limit copies of the kitchen receipt; zero or a negative limit prints nothing, since
 * repeat then runs no iterations.
 */
internal class PrintQueuesLambda(
    private val limit: Int,
    private val printer: ThermalPrinter,
    private val manager: OrderService,
    private val displays: List<RetailDisplay>,
    private val queues: Queues,
    private val otherQueues: Queues
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each copy is printed on its own; a failure is reported and the next copy is still tried.
        repeat(limit) {
            try {
                // Cashier and invoice are read afresh for each copy; with no current user the
                // cashier name is empty.
                ReceiptPrinter.print(
                    thermalPrinterImpl = printer,
                    cashier = manager.currentUserFlow().first()?.name().orEmpty(),
                    retailDisplays = displays.map { display -> display.name() },
                    clientsPrinter = queues.clientsPrinter(),
                    invoice = manager.viewModelOf().printerFlow().first(),
                    queueKitchen = true,
                    isAlreadyPrinted = true,
                    prolongation = otherQueues.items().isEmpty(),
                    tableLabel = otherQueues.label().takeIf { it.isNotBlank() && queues.label() != otherQueues.label() }
                )
            } catch (e: Throwable) {
                manager postError ReportErrorAltLambda(e)
            }
        }
    }
}
