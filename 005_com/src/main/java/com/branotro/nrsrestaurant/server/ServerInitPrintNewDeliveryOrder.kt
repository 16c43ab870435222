/*
 * Prints a new delivery order by passing the user's name, the displays, the queue id, the queue's
 * client and the printer to ThermalPrintService.printOrder.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

/**
 * The printer comes last here, but printOrder takes it as its first argument.
 */
internal suspend fun ServerInit.printNewDeliveryOrder(
    user: Users,
    displays: List<RetailDisplay>,
    queues: Queues,
    thermalPrinter: ThermalPrinter,
): Unit {
    // Failures are swallowed; printing must not break the caller
    runCatching {
        // A failed print leaves only a discarded Result, so the caller carries on as if it had
        // printed.
        ThermalPrintService.printOrder(thermalPrinter, queues.id.toString(), displays, user.name, queues.client)
    }
}
