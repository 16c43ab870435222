package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.ThermalPrinter
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.first

internal class SaveOrderItemsLambda(
    private val items: List<PLUTable>,
    private val count: Int,
    private val owner: SyncManager,
    private val printer: ThermalPrinter,
    private val name: String,
    private val source: String,
    private val clientId: Int
) {
    suspend fun invoke() {
        // runCatching catches any failure from mapping, the flow read or printing; cancellation is
        // rethrown and other failures are logged.
        runCatching {
            val mappedItems = items.map { menu ->
                 OrderItem(
                    unit = AppUtils.toEntity(menu),
                    quantity = menu.quantity,
                    price = menu.price,
                    BigDecimal.ZERO,
                    null,
                    0,
                    null,
                    false,
                    selectedRecipe = menu.selectedRecipe,
                    selectedRequired = menu.selectedRequired,
                    selectedExtras = menu.selectedExtras,
                    selectedGroupExtras = menu.selectedGroupExtras
                )
            }
            // The clients flow is read only when count is positive; otherwise customerName stays
            // empty without touching the repository.
            val clients = if (count > 0) owner.repository.getClientsFlow().first() else null
            // An id of 0 means no customer is selected
            val customerName = clients?.find { it.id == clientId }?.name?.takeIf { clientId != 0 }.orEmpty()
            // Items are always printed as an order receipt, with the customer name empty when no
            // match is found.
            ReceiptPrinter.printReceipt(
                order = printer,
                spot = name,
                item = mappedItems,
                receipt = source,
                isOrder = true,
                customerName = customerName
            )
        }.onFailure { e ->
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
}
