package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.json.ReceiptPrinter
import kotlinx.coroutines.flow.first

/**
 * Suspends until each settings flow emits its first value.
 */
private suspend fun printLoop(
    limit: Int,
    printer: ThermalPrinter,
    users: Users,
    displays: List<RetailDisplay>,
    queues: Queues,
    server: ServerInit,
    threshold: Int,
) {
    // Makes exactly limit attempts with no delay between them; zero or a negative limit prints
    // nothing.
    repeat(limit) {
        try {
            // Settings, queue state and names are re-read on every attempt, so each print uses
            // current values; a blank last ticket is passed as null.
            ReceiptPrinter.printReceipt(
                thermalPrinter = printer,
                userName = users.name(),
                displays = displays.map { it.name() },
                clientsPrinter = queues.clientsPrinter(),
                isThreadPrint = true,
                isStoresOpened = server.settings.storesOpenedFlow().first(),
                isKitchenAvailable = server.settings.kitchenAvailableFlow().first(),
                isOtherPrinter = server.settings.otherPrinterFlow().first(),
                threadTime = threshold,
                isQueueEmpty = queues.items().isEmpty(),
                lastTicket = queues.lastTicket().takeIf { it.isNotBlank() }
            )
        } catch (_: Throwable) {
            // A failed print attempt does not stop the remaining attempts
        }
    }
}
