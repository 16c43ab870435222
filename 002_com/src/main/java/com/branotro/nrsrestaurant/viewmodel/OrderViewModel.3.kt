/*
 * When a queue is dispatched, clears the view model's state if the queue belongs to its current
 * table, then, for delivery orders with retail display items, starts print jobs on the IO
 * dispatcher. The selected printer gets the whole order, and every printer gets the items assigned
 * to it. Print failures are caught and passed to errorReporter. Finally the view model is
 * refreshed on the Main dispatcher.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.compose.generated.resources.settingsResource
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.ThermalPrinter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.a.a.a

/**
 * The print jobs are launched on the receiver scope, so the Main refresh at the end starts without
 * waiting for any of them to finish.
 */
internal suspend fun CoroutineScope.orderDispatcher(
    queue: Queues,
    viewModel: OrderViewModel,
    isDelivery: Boolean
) {
    val queueId = queue.getQueueId()

    val tableId = viewModel.getTableId()
    if (tableId != null && queueId == tableId) viewModel.reset()

    if (isDelivery) {
        val categoriesFlow = viewModel.getRepository().getPrinters()
        // first() suspends until the repository emits, then uses that single snapshot of the
        // printer list.
        val categories = categoriesFlow.first()

        if (queue.getRetailDisplays().isNotEmpty()) {

            // The whole order goes to the selected printer, each printer also gets the items assigned to it
            categories
                .firstOrNull { it.isSelected() }
                ?.let {
                    // Only the first selected printer gets the full order, and nothing full is
                    // printed when none is selected. A selected printer that also has assigned
                    // items receives a second, partial receipt.
                    launch(Dispatchers.IO) {
                        orderSubmitter(it, viewModel, queue)
                    }
                }

            categories
                .forEach {
                    // For example, item A assigned to P1 and item B assigned to P1 and P2 give P1
                    // the list [A, B] and P2 the list [B].
                    val currentOrder = queue.getRetailDisplays()
                        .filter { order -> order.product().printers().contains(it) }

                    if (currentOrder.isNotEmpty())
                        launch(Dispatchers.IO) {
                            groupOrderSubmitter(it, viewModel, currentOrder, queue)
                        }
                }
        }
    }

    withContext(Dispatchers.Main) {
        viewModel.orderDispatcherRefresh(queue)
    }
}

private suspend fun orderSubmitter(
    category: ThermalPrinter,
    viewModel: OrderViewModel,
    queue: Queues
) {
    runCatching {
        // An empty user name is used when there is no current shift.
        val currentUser = viewModel.getCurrentShiftFlow().first()?.getUserName() ?: ""

        // isPrintingReceipt comes from the first value of the repository's order flow.
        ReceiptPrinter.printReceipt(
            printer = category,
            currentUserName = currentUser,
            orders = queue.getRetailDisplays().map { it.getDescription() },
            orderType = "DELIVERY",
            client = queue.getClient(),
            isPrintKitchen = true,
            isPrintAddress = true,
            isPrintingReceipt = viewModel.getRepository().getOrderFlow().first()
        )
    }
        .onFailure {
            // Handling the failure here keeps the exception from escaping the launched job.
            viewModel.runInTransaction {
                errorReporter(it)
            }
        }
}

private suspend fun groupOrderSubmitter(
    category: ThermalPrinter,
    viewModel: OrderViewModel,
    currentOrder: List<OrderItem>,
    queue: Queues
) {
    // Same steps as orderSubmitter, but only the given items are printed.
    runCatching {
        val currentUser = viewModel.getCurrentShiftFlow().first()?.getUserName() ?: ""

        ReceiptPrinter.printReceipt(
            printer = category,
            currentUserName = currentUser,
            orders = currentOrder.map { it.getDescription() },
            orderType = "DELIVERY",
            client = queue.getClient(),
            isPrintKitchen = true,
            isPrintAddress = true,
            isPrintingReceipt = viewModel.getRepository().getOrderFlow().first()
        )
    }
        .onFailure {
            viewModel.runInTransaction {
                errorReporter(it)
            }
        }
}

private suspend fun ba.errorReporter(
    error: Throwable,
) {
    // Uses the error's localized message, falling back to the settingsResource string when it is
    // null.
    a(
        error.localizedMessage ?: a(ComposeResources.StringKey.settingsResource)
    )
}
