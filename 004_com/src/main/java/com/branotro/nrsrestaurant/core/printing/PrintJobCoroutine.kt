package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.json.ReceiptPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Prints the ticket `copies` times; a failed copy is reported through the snackbar and the loop goes on.
fun PrintJobCoroutine(
    copies: Int,
    thermalPrinter: ThermalPrinter,
    owner: OrderService,
    clientsPrinter: ClientsPrinter,
    queue: Queues,
    previousQueue: Queues
): suspend CoroutineScope.() -> Unit = {
    for (copy in 0 until copies) {
        // Each copy runs in its own runCatching, so one failed print does not stop the rest; zero
        // or negative copies print nothing.
        runCatching {
            // The user is read fresh for every copy; with no user or no name, an empty name is
            // printed.
            val userName = owner.currentUser().first()?.name ?: ""
            // The print options are also read per copy, so a change to the settings between copies
            // takes effect on the next one.
            ReceiptPrinter.printReceipt(
                thermalPrinter,
                userName,
                emptyList(),
                null,
                clientsPrinter,
                false,
                null,
                true,
                false,
                false,
                owner.settings.primaryPrintOption().first(),
                true,
                owner.settings.secondaryPrintOption().first(),
                false,
                null,
                false,
                null,
                null,
                queue.orders.isEmpty(),
                // The queue name is only printed when it is set and differs from the previous queue
                if (queue.name.isNotBlank() && previousQueue.name != queue.name) queue.name else null
            )
        }.exceptionOrNull()?.let { error ->
            owner.withSnackbarHost { showSnackbar(error.message.orEmpty()) }
        }
    }
}
