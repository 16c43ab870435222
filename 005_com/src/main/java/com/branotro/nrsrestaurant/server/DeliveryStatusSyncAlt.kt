/*
 * Runs one print of a queue entry's order as a suspend callable object. It passes the queue id as
 * text, the display lines, the user's name and the queue's client to
 * ThermalPrintService.printOrder.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

// Prints a delivery order on the given printer; any failure is swallowed.
internal class DeliveryStatusSyncAlt(
    private val printer: ThermalPrinter,
    private val users: Users,
    private val retailDisplays: List<RetailDisplay>,
    private val queues: Queues,
    private val serverInit: ServerInit,
    private val index: Int,
) {
    suspend operator fun invoke() {
        // The Result is discarded, so a caller cannot tell a failed print from a good one.
        runCatching {
            // Index 0 prints the first slip; any higher index, such as 1 or 2, sets printCopy to
            // true.
            ThermalPrintService.printOrder(printer, queues.id.toString(), retailDisplays, users.name, queues.client, printCopy = index > 0)
        }
    }
}
