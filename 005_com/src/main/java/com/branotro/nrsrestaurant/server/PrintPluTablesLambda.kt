/*
 * Prints a table's PLU items as an order on a thermal printer. Each PLUTable becomes a
 * RetailDisplayClient and then the display form that printOrder takes. The header's company name
 * is looked up from the table categories that serverInit provides. The whole build-and-print runs
 * inside runCatching, so no failure reaches the caller.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.ThermalPrintService
import com.branotro.nrsrestaurant.codec.toPluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PrintPluTablesLambda(
    private val items: List<PLUTable>,
    private val totalCount: Int,
    private val serverInit: ServerInit,
    private val printer: ThermalPrinter,
    private val value: String,
    private val number: String,
    private val categoryId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any failure while building or printing is ignored.
        runCatching {
            // Quantity, price, amount, comments and recipe or extra selections are copied from
            // each item, while id is fixed at 0, errors at null and itemClosed at false.
            val orderItems = items.map {
                RetailDisplayClient(
                    unit = it.toPluWithDepartment(),
                    quantity = it.quantity,
                    price = it.price,
                    totalPrice = it.amount,
                    errors = null,
                    id = 0,
                    comments = it.comments,
                    itemClosed = false,
                    withoutSelectedRecipe = it.withoutSelectedRecipe,
                    withSelectedRecipe = it.withSelectedRecipe,
                    selectedRequired = it.selectedRequired,
                    selectedExtras = it.selectedExtras,
                    selectedGroupExtras = it.selectedGroupExtras
                )
            }
            // Categories are read only when totalCount is positive, and first() suspends until the
            // flow emits once; otherwise the list is empty and the name below falls back to "".
            val categories = if (totalCount > 0) serverInit.tableCategoriesFlow().first() else emptyList()
            // A categoryId of 0 means no category, and an id with no match also gives "", for
            // example id 5 missing from the list.
            val pluList = categoryId.takeIf { it != 0 }?.let { id ->
                categories.firstOrNull { it.id == id }?.name
            } ?: ""
            ThermalPrintService.printOrder(
                printer = printer,
                receiptNumber = value,
                items = orderItems.map { it.toRetailDisplay() },
                cashierName = number,
                companyName = pluList,
                tableNumber = value.toIntOrNull()
            )
        }
    }
}
