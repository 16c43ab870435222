package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Reception + edm. thermal receipts for an order:
 *   - Reception: printed whenever a reception printer is active,
 *     covering every display.
 *   - Edm. per-lobby (multi-lobby): each lobby printer is tied to
 *     its displays and receives ONLY those displays' services, skipping empty
 *     lobbies.
 * Fire-and-forget so an offline printer never stalls the interactive flow.
 */
internal suspend fun ServerInit.dispatchReceipts(
    scope: CoroutineScope, displays: List<RetailDisplay>, userId: Int, billNumber: Int
) {
    // An unknown user aborts before any printing, and the pending displays are left as they are.
    val waiter = repository.fetchDeviceRecord(userId) ?: return
    val printers = repository.observePrinters().first()
    // An empty order prints nothing but still clears the pending displays.
    if (displays.isEmpty()) { pendingItems.clear(); return }

    // Reception: the receipt for the whole order.
    printers.firstOrNull { it.selected }?.let { reception ->
        scope.launch(Dispatchers.IO) {
            // The reception printer also passes the lobby filter below, so it can receive a second
            // job for its own lobby's displays.
            printOrderSafely(reception, waiter, displays, billNumber)
        }
    }

    // Per-lobby edm. — a lobby printer receives ONLY its own displays' services,
    // not the whole order.
    printers.forEach { printer ->
        val lobbyDisplays = displays.filter { display ->
            display.unit.printers.any { it.id == printer.id }
        }
        // A printer with none of this order's displays in its lobbies gets no job, so non-lobby
        // printers are skipped here.
        if (lobbyDisplays.isNotEmpty()) {
            scope.launch(Dispatchers.IO) {
                printOrderSafely(printer, waiter, lobbyDisplays, billNumber)
            }
        }
    }

    // Runs once the jobs are launched, not when they finish, so a failed print does not keep
    // displays pending.
    pendingItems.clear()
}
