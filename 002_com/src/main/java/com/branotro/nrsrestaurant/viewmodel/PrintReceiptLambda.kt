/*
 * Prints an order ticket: it looks up the order's user name through the view model's repository,
 * turns each PLU row into a display line, and picks the order and table names before calling the
 * shared receipt printer. Cancellation propagates to the caller, and any other failure goes to a
 * separately launched error task.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.common.ReceiptPrinter
import com.branotro.nrsrestaurant.common.toEntity
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import com.branotro.nrsrestaurant.model.Tables
import com.branotro.nrsrestaurant.model.ThermalPrinter
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

internal class PrintReceiptLambda(
    private val printer: ThermalPrinter,
    private val viewModel: MainViewModel,
    private val orderId: Int,
    private val items: List<PLUTable>,
    private val tables: Tables,
    private val number: Int,
    private val tableId: Int,

    ) {
    suspend operator fun invoke(): Unit {
        try {
            val vm = viewModel.repositoryOf()
            // If no user is found for the order, the customer name is empty.
            val userName = vm.findUser(orderId)?.userName.orEmpty()

            // Each row keeps its quantity, price and selected recipe and extras, and every row
            // gets the same fixed positional values.
            val displayItems = items.map { plu ->
                RetailDisplayClient(
                    unit = plu.toEntity(),
                    quantity = plu.quantity,
                    price = plu.price,
                    BigDecimal.ZERO,
                    null,
                    0,
                    null,
                    false,
                    selectedRecipe = plu.selectedRecipe,
                    selectedRequired = plu.selectedRequired,
                    selectedExtras = plu.selectedExtras,
                    selectedGroupExtras = plu.selectedGroupExtras,
                )
            }

            // A blank description falls back to the number padded to at least three digits, so 7
            // gives "007" and 1234 stays "1234".
            val orderName = tables.description.ifBlank {
                "%03d".format(number)
            }

            // The reservation list is always read; its name is only used when a table is set.
            val reservation = viewModel.reservations.first().find { it.id == tableId }
            // A missing reservation or a null user name gives an empty table name.
            val reservationName = (if (tableId != 0) reservation?.userName else null).orEmpty()

            com.branotro.nrsrestaurant.common.printReceipt(
                printer = printer,
                customer = userName,
                plus = displayItems,
                orderNumber = orderName,
                tableName = reservationName,
                isOrderTicket = true
            )
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the calling coroutine stop as requested, instead of the
            // cancel being treated as an ordinary error.
            if (e is CancellationException) throw e
            // An error other than cancellation is reported in a separate task, so this call still
            // returns normally.
            viewModel.launchTask { RetryErrorSnackbarLambda(e) }
        }
    }
}
