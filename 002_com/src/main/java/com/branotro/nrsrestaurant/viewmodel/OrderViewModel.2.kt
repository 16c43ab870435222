package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.Queues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.math.BigDecimal

class OrderViewModel {
    private fun CoroutineScope.launchSplitBill(
        highestLevelRegion: ClientsPrinter
    ) = launch {
        val originRegion = databaseRepository.getPrinters().first()
        val largestUnit = (if (tableId == null) {
            menuItems.first().firstOrNull { unit ->
                unit.client == highestLevelRegion
            }
        } else {
            databaseRepository.getQueue(tableId ?: 0)
        }) ?: Queues(
            queueId = 0, retailDisplays = emptyList(), client = highestLevelRegion, lastUpdated = lastUpdated.toEpochMilli(), tags = ""
        )
        // A queue with queueId 0 is treated as new (the fallback built above); only an existing
        // queue opened without a tableId gets its stored items carried into the saved list.
        val apex = if (largestUnit.queueId != 0 && tableId == null) {
            largestUnit.retailDisplays + lineItems.toList()
        } else {
            lineItems.toList()
        }
        // Stored items merged per key, with summed quantities and delivery charges
        val frame = largestUnit.retailDisplays.groupBy { unit ->
            unit.itemKey
        }.mapValues { (_, unitGrid) ->
            unitGrid.first().copy(
                quantity = unitGrid.fold(BigDecimal.ZERO) { result, unit -> result + unit.quantity }, deliveryCharge = unitGrid.fold(
                    BigDecimal.ZERO
                ) { result, unit -> result + unit.deliveryCharge })
        }
        // Current items merged the same way
        val grid = apex.groupBy { unit ->
            unit.itemKey
        }.mapValues { (_, unitGrid) ->
            unitGrid.first().copy(
                quantity = unitGrid.fold(BigDecimal.ZERO) { value, unit -> value + unit.quantity }, deliveryCharge = unitGrid.fold(
                    BigDecimal.ZERO
                ) { value, unit -> value + unit.deliveryCharge })
        }
        // Stored quantities that exceed the current ones
        val remainingRegion = if (largestUnit.queueId != 0) {
            // For each stored key, keeps the part no longer present: a missing key keeps the whole
            // stored line, e.g. stored 5 against current 3 keeps 2, and equal or lower stored
            // amounts drop out.
            frame.mapNotNull { entry ->
                val key = entry.key
                val value = entry.value
                // Compares the key by equality and then looks it up again, so a key with no
                // current entry yields null and counts as fully removed.
                val value1 = grid.keys.firstOrNull { it == key }?.let { grid[it] }
                if (value1 == null) value
                else if (value.quantity > value1.quantity) value.copy(quantity = value.quantity - value1.quantity) else null
            }
        } else {
            listOf()
        }
        // Current quantities that exceed the stored ones
        val distinctRegion = if (largestUnit.queueId != 0) {
            // Mirror of the removal pass: stored 2 against current 5 yields 3 added, and a key
            // absent from the stored queue yields its whole current line.
            grid.mapNotNull { entry ->
                val key = entry.key
                val value = entry.value
                val value1 = frame.keys.firstOrNull { it == key }?.let { frame[it] }
                if (value1 == null) value
                else if (value.quantity > value1.quantity) value.copy(quantity = value.quantity - value1.quantity) else null
            }
        } else {
            listOf()
        }
        // An existing queue sends changes through the removal and addition passes only, so the
        // full current list is sent only when the queue is new.
        val worldRegion = if (largestUnit.queueId != 0) {
            listOf()
        } else lineItems.toList()
        // The saved copy keeps the stored queueId and replaces its items with apex, so the
        // differences above are computed before this save changes what is stored.
        val orderingRegion = largestUnit.copy(retailDisplays = apex, client = highestLevelRegion, tags = tags[0], tableList = tableList, notes = noteText)
        val orderSource = databaseRepository.saveQueue(
            orderingRegion
        )
        // When the client changes, the selected printer is synced to the new client; the
        // per-printer refresh reads worldRegion, which is empty for an existing queue, so it fires
        // only for a new one.
        if (highestLevelRegion != largestUnit.client) {
            val highestRegion = originRegion.firstOrNull() { region ->
                region.isSelected()
            }
            if (highestRegion != null) {
                // Each printer job runs in its own child coroutine on the IO dispatcher, so jobs
                // for different printers run concurrently and no completion order between them is
                // implied.
                launch(Dispatchers.IO) {
                    orderSyncCoroutine(
                        printer02 = highestRegion, clientsViewModel = clientsViewModel, client = highestLevelRegion
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = worldRegion.filter { unit -> unit.item.printers.contains(elementRegion) }
                // Printers with no matching items get no job, so a printer never receives an empty
                // ticket.
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        orderRefreshCoroutine(
                            queue = largestUnit, clientsViewModel = clientsViewModel, printer02 = elementRegion
                        )
                    }
                }
            }
        }
        // The selected printer gets the whole difference, while every printer, selected one
        // included, gets only the items routed to it.
        if (remainingRegion.isNotEmpty()) {
            val highestRegion = originRegion.firstOrNull { region ->
                region.isSelected()
            }
            if (highestRegion != null) {
                launch(Dispatchers.IO) {
                    orderRetryCoroutine(
                        clientsViewModel = clientsViewModel, dataion = remainingRegion, queue = largestUnit, printer02 = highestRegion
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = remainingRegion.filter { unit ->
                    unit.item.printers.contains(elementRegion)
                }
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        orderRereleaseCoroutine(
                            clientsViewModel = clientsViewModel, queue = largestUnit, dataion = printerItems, printer02 = elementRegion
                        )
                    }
                }
            }
        }
        if (distinctRegion.isNotEmpty()) {
            val highestRegion = originRegion.firstOrNull { region -> region.isSelected() }
            if (highestRegion != null) {
                launch(Dispatchers.IO) {
                    deliveryRecallCoroutine(
                        clientsViewModel = clientsViewModel, queue = largestUnit, orderCoordinate = distinctRegion, printer02 = highestRegion
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = distinctRegion.filter { unit ->
                    unit.item.printers.contains(elementRegion)
                }
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        deliverySlaveCoroutine(
                            regionList = printerItems, queue = largestUnit, clientsViewModel = clientsViewModel, woronstraint = elementRegion
                        )
                    }
                }
            }
        }
        if (worldRegion.isNotEmpty()) {
            val highestRegion = originRegion.firstOrNull { region -> region.isSelected() }
            if (highestRegion != null) {
                launch(Dispatchers.IO) {
                    // Only the new-order jobs receive orderSource, the result of saveQueue, which
                    // is why the save happens before any job is launched.
                    roleRegionCoroutine(
                        clientsViewModel = clientsViewModel, queue = largestUnit, regionList = worldRegion, printer02 = highestRegion, temp = orderSource
                    )
                }
            }
            originRegion.forEach { elementRegion ->
                val printerItems = worldRegion.filter { unit -> unit.item.printers.contains(elementRegion) }
                if (printerItems.isNotEmpty()) {
                    launch(Dispatchers.IO) {
                        deliveryCoroutine(
                            printer02 = elementRegion, clientsViewModel = clientsViewModel, order = printerItems, queue = largestUnit, orderNumber = orderSource
                        )
                    }
                }
            }
        }
        // reset() runs once every job has been launched but does not wait for them, because launch
        // returns at once; the jobs keep the values they captured earlier.
        reset()
    }
}
