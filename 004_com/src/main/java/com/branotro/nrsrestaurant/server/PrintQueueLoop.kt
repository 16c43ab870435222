/*
 * Sends one queue's receipt to a thermal printer up to maxCount times, rebuilding the arguments on
 * each attempt from the user, the displays, the queue and the repository's first item-report
 * value. Totals follow that report value. The footer is skipped when the queue has no retail
 * displays, and a second copy is requested when the queue's comment is new.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

class PrintQueueLoop(
    private val maxCount: Int,
    private val sourcePrinter: ThermalPrinter,
    private val sourceUsers: Users,
    private val sourceDisplays: List<RetailDisplay>,
    private val sourceQueues: Queues,
    private val sourceInit: ServerInit,
    private val sourceLastQueues: Queues,
) {
    suspend operator fun invoke() {
        // With a maxCount of zero or below nothing is printed; with 3, three receipts are sent
        // even when each one succeeds.
        repeat(maxCount) {
            // Each attempt's failure, other than cancellation, is swallowed so the remaining prints still run.
            runCatching {
                val name = sourceUsers.name
                val reqCodes = sourceDisplays
                val fieldNumber = sourceQueues.client
                // first() suspends until the report flow emits, and it is collected again on every
                // attempt.
                val withStamp = sourceInit.repository.observeItemReport().first()
                val onlyPrice = sourceQueues.retailDisplays.isEmpty()
                // The prefix is only sent when it is set and differs from the last queue's one.
                val prefix = sourceQueues.comment.takeIf {
                    // A comment of "Table 5" against a last comment of "Table 4" requests a second
                    // copy, while a blank comment, or "Table 5" against "Table 5", does not.
                    it.isNotBlank() && sourceQueues.comment != sourceLastQueues.comment
                }

                ThermalPrintService.printOrder(
                    printer = sourcePrinter,
                    receiptNumber = sourceQueues.id.toString(),
                    items = reqCodes,
                    cashierName = name,
                    clientsPrinter = fieldNumber,
                    printGrouped = true,
                    printTotals = withStamp,
                    printCopy = true,
                    skipFooter = onlyPrice,
                    printSecondCopy = prefix != null
                )
            }.onFailure { if (it is CancellationException) throw it }
        }
    }
}
