/*
 * Prints a table's order items to thermal printers, then clears the view model's messages. The
 * selected printer gets every item, and each printer gets the items whose unit lists it. Each
 * print runs in its own IO coroutine in the caller's scope, and its errors are swallowed.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.OrderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SyncOrdersLambda(
    private val viewModel: RestaurantViewModel,
    private val tableId: Int,
    private val items: List<OrderItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // An unknown table returns here, so messages are not cleared.
        val table = viewModel.findUser(tableId) ?: return
        // Takes only the current printer list, waiting for its first emission.
        val printers = viewModel.getThermalPrintersFlow().first()

        if (items.isNotEmpty()) {
            // Only the first selected printer prints the full list, and it may also print its
            // routed items below.
            printers.find { it.selected }?.let { printer ->
                coroutineScope.launch(Dispatchers.IO) {
                    try {
                        ReceiptPrinter.printReceipt(
                            order = printer,
                            spot = table.name,
                            item = items,
                            receipt = "TAKEAWAY"
                        )
                    } catch (ignored: Throwable) {}
                }
            }

            // Each printer also gets the items routed to it
            printers.forEach { dep ->
                val groupItems = items.filter { it.unit.printers.contains(dep) }
                if (groupItems.isNotEmpty()) {
                    coroutineScope.launch(Dispatchers.IO) {
                        try {
                            ReceiptPrinter.printReceipt(
                                order = dep,
                                spot = table.name,
                                item = groupItems,
                                receipt = "TAKEAWAY"
                            )
                        } catch (ignored: Throwable) {}
                    }
                }
            }
        }
        // This runs once the prints are launched, usually before they finish.
        viewModel.getMessages().value = null
    }
}
