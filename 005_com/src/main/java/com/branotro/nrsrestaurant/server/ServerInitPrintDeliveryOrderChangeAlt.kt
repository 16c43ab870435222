/*
 * Prints a delivery order change through ThermalPrintService.printOrder, with the queue id turned
 * into a string and the user's name and the queue's client sent alongside the displays.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.flow.first

internal suspend fun ServerInit.printDeliveryOrderChangeAlt(
    t: ThermalPrinter,
    user: Users,
    displays: List<RetailDisplay>,
    queues: Queues
): Unit {
    // Failures are swallowed; printing must not break the caller
    runCatching {
        // Any exception from printOrder stays inside runCatching and is never rethrown, so the
        // caller always gets Unit.
        ThermalPrintService.printOrder(t, queues.id.toString(), displays, user.name, queues.client)
    }
}
