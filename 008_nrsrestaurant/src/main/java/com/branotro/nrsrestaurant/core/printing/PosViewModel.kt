package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService

import kotlinx.coroutines.flow.first

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.default_error

import org.jetbrains.compose.resources.getString

class PosViewModel {
    private suspend fun printTicket(
        printer: ThermalPrinter,
        displays: List<RetailDisplay>,
        queues: Queues
    ) {
        // runCatching also catches CancellationException, so a cancelled print ends up in the
        // snackbar path instead of propagating cancellation.
        runCatching {
            val currentUser = currentUser.first()
            // Only the current value of the flow is read; a change to the setting after printing
            // starts does not affect this ticket.
            val printerComandaJefeCocina = repository.observeEnabled().first()
            ThermalPrintService.printOrder(
                printer = printer,
                waiterName = currentUser?.name.orEmpty(),
                queues = displays.map { it.queue },
                clientName = queues.clientsPrinter,
                kitchenTicket = true,
                mode = printerComandaJefeCocina,
                splitOutput = true
            )
        }.onFailure { error ->
            runInScope {
                // Falls back to the default error text when the exception has no localized
                // message.
                showSnackbar(
                    error.localizedMessage ?: getString(Res.string.default_error)
                )
            }
        }
    }

    /**
     * Same call and arguments as printTicket, so a retry reprints the whole order, not only the
     * part that failed.
     */
    private suspend fun printTicketRetry(
        printer: ThermalPrinter,
        displays: List<RetailDisplay>,
        queues: Queues
    ) {
        runCatching {
            val currentUser = currentUser.first()
            val printerComandaJefeCocina = repository.observeEnabled().first()
            ThermalPrintService.printOrder(
                printer = printer,
                waiterName = currentUser?.name.orEmpty(),
                queues = displays.map { it.queue },
                clientName = queues.clientsPrinter,
                kitchenTicket = true,
                mode = printerComandaJefeCocina,
                splitOutput = true                       // misma bandera que tu flujo de imprimir
            )
        }.onFailure { error ->
            runInScope {
                // A failed retry surfaces the same way as the first attempt, so the user can retry
                // again from the snackbar flow.
                showSnackbar(
                    error.localizedMessage ?: getString(Res.string.default_error)
                )
            }
        }
    }
}
