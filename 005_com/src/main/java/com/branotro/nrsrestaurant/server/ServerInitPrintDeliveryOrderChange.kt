/*
 * Prints a delivery order change as a ServerInit extension by passing the printer, the queue id,
 * the displays, the user's name and the queue's client to ThermalPrintService.printOrder.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

internal suspend fun ServerInit.printDeliveryOrderChange(
    t: ThermalPrinter,
    user: Users,
    displays: List<RetailDisplay>,
    queues: Queues
): Unit {
    // Failures are swallowed; printing must not break the caller
    runCatching {
        // The Result from runCatching is dropped, so callers never learn whether printing failed.
        ThermalPrintService.printOrder(t, queues.id.toString(), displays, user.name, queues.client)
    }
}
