package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.ThermalPrinter
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

internal class SaveOrderItemsLambdaAlt(
    private val items: List<PLUTable>,
    private val count: Int,
    private val repository: SyncManager,
    private val order: ThermalPrinter,
    private val name: String,
    private val tag: String,
    private val id: Int
) {
    suspend fun invoke() {
        // runCatching wraps any failure from mapping, the flow read or printing, and getOrThrow
        // passes it on to the caller.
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
            // The orders flow is read only when count is positive; otherwise customerName stays
            // empty without touching the repository.
            val orders = if (count > 0) repository.repository.getClientsFlow().first() else null
            // An id of 0 means no customer is selected
            val customerName = orders?.find { it.id == id }?.name?.takeIf { id != 0 }.orEmpty()
            // Items are always printed as an order receipt, with the customer name empty when no
            // match is found.
            ReceiptPrinter.printReceipt(
                order = order,
                spot = name,
                item = mappedItems,
                receipt = tag,
                isOrder = true,
                customerName = customerName
            )
        }.getOrThrow()
    }
}
