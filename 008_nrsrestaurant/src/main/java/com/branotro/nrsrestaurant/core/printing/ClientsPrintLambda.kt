/*
 * Prints a queued order's receipt on a thermal printer, as a suspending function object that the
 * caller invokes with a coroutine scope. Invoking it reads the current user once, then sends the
 * queue's id, its retail displays and its client, with the header turned on, to the print service.
 * The company name is taken from the repository's message value at the moment of printing.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ClientsPrintLambda(
    private val thermalPrinter: ThermalPrinter,
    private val viewModel: PosViewModel,
    private val queues: Queues
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // first() suspends until the flow emits once and then stops collecting, so a later
            // change of user does not affect this receipt.
            val user = viewModel.getCurrentUser().first()
            ThermalPrintService.printOrder(
                printer = thermalPrinter,
                receiptNumber = queues.id.toString(),
                items = queues.retailDisplays,
                cashierName = user?.name ?: "",
                clientsPrinter = queues.client,
                printHeader = true,
                companyName = viewModel.getRepository().message.value
            )
        } catch (e: CancellationException) {
            // This catch comes before the Throwable catch so that cancellation still ends the
            // coroutine instead of showing an error.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including a missing user or message, is handed to the view model
            // instead of propagating.
            viewModel.runInScope { it.showErrorSnackbarFallback(e) }
        }
    }
}
