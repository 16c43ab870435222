/*
 * Converts stored line items into RetailDisplayClient rows and sends them, with order and table
 * labels, to ReceiptPrinter.printOrder. Blank descriptions fall back to zero-padded numbers, and
 * null customer or note text becomes empty. The whole sequence sits in one try block, so a throw
 * from toEntity or from printing stops the call silently.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation as Callback
import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.common.toEntity
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.model.ThermalPrinter

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

/** Same body as PrintOrderSuspendA. */
class PrintOrderSuspendB(
    private val items: List<PLUTable>,
    private val orderCode: Tables,
    private val customer: String?,
    private val note: String?,
    private val tableCode: Tables,
    private val header: ThermalPrinter,
    private val printer: Callback,
    private val number: Int,
    private val altNumber: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // totalPrice is set to BigDecimal.ZERO whatever the quantity and price, and the
            // unnamed arguments pass null, 0, null and false by position.
            val converted = items.map {
                RetailDisplayClient(
                    unit = it.toEntity(),
                    quantity = it.quantity,
                    price = it.price,
                    totalPrice = BigDecimal.ZERO,
                    null,
                    0,
                    null,
                    false,
                    selectedRecipe = it.selectedRecipe,
                    selectedRequired = it.selectedRequired,
                    selectedExtras = it.selectedExtras,
                    selectedGroupExtras = it.selectedGroupExtras
                )
            }
            val orderNumber = if (orderCode.description.isBlank()) "%03d".format(number) else orderCode.description
            val customerName = customer ?: ""
            val userNote = note ?: ""
            // altNumber is used only when tableCode has a blank description; for example, 42
            // becomes "042".
            val table = if (tableCode.description.isBlank()) "%03d".format(altNumber) else tableCode.description

            // printOrder is reached only after every item has converted without throwing, so a
            // partly converted order is never printed.
            ReceiptPrinter.printOrder(
                header = header,
                printer = printer,
                orderNumber = orderNumber,
                customer = customerName,
                note = userNote,
                table = table,
                plus = converted,
            )
        } catch (_: Throwable) {
            // failures are ignored
        }
    }
}
