package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.c.TicketPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

internal suspend fun ServerInit.clientsPrintJob(
    printer: ThermalPrinter, users: Users, queues: Queues
) {
    // Any failure while printing or reading the flow is caught and dropped, so a bad print never
    // throws to the caller.
    runCatching {
        TicketPrinter.print(
            printer = printer,
            userName = users.userName(),
            displaysToAppear = queues.displays().map { d -> d.title() },
            clientsPrinterLabel = queues.clientsPrinter(),
            showHeader = true,
            showPrintedAt = true,
            isQueueEnabled = repository.queueFlow().first(),
            isNoOrdersQueue = queues.items().isEmpty()
        )
    }
}
