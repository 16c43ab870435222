/*
 * Prints a retail ticket like the clients print job, except that the listed displays come from the
 * caller's list.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.TicketPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

internal suspend fun ServerInit.retailPrintJob(
    printer: ThermalPrinter, users: Users, displays: List<RetailDisplay>, queues: Queues
) {
    // Failures from the flag read or the print are caught and dropped.
    runCatching {
        TicketPrinter.print(
            printer = printer,
            userName = users.name,
            displaysToAppear = displays.map { d -> d.unit.description },
            clientsPrinterLabel = queues.client,
            showHeader = true,
            showPrintedAt = true,
            isQueueEnabled = repository.observeFlagE().first(),
            isNoOrdersQueue = queues.retailDisplays.isEmpty()
        )
    }
}
