/*
 * Prints a numbered order ticket for one queue as an addition, with the waiter's name, each
 * display's unit description and the queue's client content. Three repository flows give their
 * first values just before printing: flag B, inverted, sets isOff, the QR-delivery flag sets
 * needRedirect and flag F sets needPrint. Failures in reading or printing are caught and dropped.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.TicketPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ServerInitPrintLambda(
	private val printer: ThermalPrinter,
	private val users: Users,
	private val displays: List<RetailDisplay>,
	private val queues: Queues,
	private val server: ServerInit,
	private val count: Int,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		// Printing failures are swallowed.
		runCatching {
			TicketPrinter.printTicket(
				printer = printer,
				waiter = users.name,
				display = displays.map {
					it.unit.description
				},
				content = queues.client,
				isAddition = true,
				isOff = !server.repository.observeFlagB().first(),
				needRedirect = server.repository.observeShowQrDelivery().first(),
				needPrint = server.repository.observeFlagF().first(),
				orderNumber = count,
				isTipOrder = queues.retailDisplays.isEmpty(),
				previousWaiter = queues.waiter.takeIf {
					// Unlike the check ticket, no comparison queue is consulted: any non-blank
					// waiter is passed, else null.
					it.isNotBlank()
				}
			)
		}
	}
}

// The stored queue keeps no waiter (the Queues table has no such column): blank, so no previous
// waiter is printed.
private val Queues.waiter: String get() = ""
