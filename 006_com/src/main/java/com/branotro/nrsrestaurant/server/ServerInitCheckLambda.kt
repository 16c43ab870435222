/*
 * Prints a check ticket for one queue to a thermal printer, marked as an addition, using the
 * waiter's name, each display's unit description and the queue's client content, with one flag
 * taken from the server repository. Any failure while reading that flag or printing is caught and
 * dropped, so those steps never throw out of invoke.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.TicketPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class ServerInitCheckLambda(
	private val users: Users,
	private val displays: List<RetailDisplay>,
	private val queues: Queues,
	private val server: ServerInit,
	private val printer: ThermalPrinter,
	private val compareQueues: Queues,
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
				isCheckInvoice = true,
				isAddition = true,
				needRedirect = server.repository.observeShowQrDelivery().first(),
				isTipOrder = queues.retailDisplays.isEmpty(),
				previousWaiter = queues.waiter.takeIf {
					// A previous waiter is passed only when it is non-blank and differs from the
					// waiter of compareQueues; otherwise takeIf yields null.
					it.isNotBlank() &&
					queues.waiter != compareQueues.waiter
				}
			)
		}
	}
}

// The stored queue keeps no waiter (the Queues table has no such column): blank, so no previous
// waiter is printed.
private val Queues.waiter: String get() = ""
