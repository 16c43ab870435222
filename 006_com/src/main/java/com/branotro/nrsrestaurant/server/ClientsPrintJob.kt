/*
 * Prints a client ticket for a user on a thermal printer, listing the unit description of each
 * retail display in the queues, with header and print time.
 */
@file:JvmName("ClientsTicketPrintJobKt")

package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.TicketPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

internal suspend fun ServerInit.clientsPrintJob(
    printer: ThermalPrinter, users: Users, queues: Queues
) {
    // Failures from the flag read or the print are caught and dropped; first() takes only the flag
    // flow's first emitted value.
    runCatching {
        TicketPrinter.print(
            printer = printer,
            userName = users.name,
            displaysToAppear = queues.retailDisplays.map { d -> d.unit.description },
            clientsPrinterLabel = queues.client,
            showHeader = true,
            showPrintedAt = true,
            isQueueEnabled = repository.observeFlagE().first(),
            isNoOrdersQueue = queues.retailDisplays.isEmpty()
        )
    }
}
