/*
 * Turns stored line items into RetailDisplayClient rows and sends them, with order and table
 * labels, to ReceiptPrinter.printOrder. Labels from blank descriptions fall back to zero-padded
 * numbers, and a null customer or note becomes empty text. The whole sequence sits in one try
 * block, so any throw during conversion or printing ends the call without a signal to the caller.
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

/** Suspend body that converts the items and passes them to ReceiptPrinter.printOrder. */
class PrintOrderSuspendA(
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
            // Each PLUTable keeps its quantity, price and selections, but totalPrice is always
            // BigDecimal.ZERO, and the four unnamed arguments fill the slots after it with null,
            // 0, null and false.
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
            // A non-blank description wins; otherwise number is padded to at least three digits,
            // so 7 prints as "007" and 1234 stays "1234".
            val orderNumber = if (orderCode.description.isBlank()) "%03d".format(number) else orderCode.description
            val customerName = customer ?: ""
            val userNote = note ?: ""
            val table = if (tableCode.description.isBlank()) "%03d".format(altNumber) else tableCode.description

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
