/*
 * Prints a receipt for a caller-supplied list of retail displays, while the receipt number and
 * client still come from the queue. It works like the queue's own print step: it reads the user
 * once, calls the print service with the header on, and rethrows cancellation. Any other error is
 * passed to the view model as an ErrorMessageLambda.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class RetailPrintLambda(
    private val thermalPrinter: ThermalPrinter,
    private val viewModel: PosViewModel,
    private val displays: List<RetailDisplay>,
    private val queues: Queues
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val user = viewModel.getCurrentUser().first()
            // The items come from the displays parameter, not from queues.retailDisplays, so the
            // printed list can differ from the queue's items.
            ThermalPrintService.printOrder(
                printer = thermalPrinter,
                receiptNumber = queues.id.toString(),
                items = displays,
                cashierName = user?.name ?: "",
                clientsPrinter = queues.client,
                printHeader = true,
                companyName = viewModel.getRepository().message.value
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the generic catch below cannot swallow it.
            throw e
        } catch (e: Throwable) {
            // Any other throwable from loading data or printing ends up as an error snackbar.
            viewModel.runInScope(ErrorMessageLambda(e))
        }
    }
}
