/*
 * Prints an order ticket on a thermal printer. It resolves the employee's user name, turns each
 * order line into a RetailDisplayClient, looks up a table name from the current reservations, then
 * calls printReceipt with isOrderTicket set.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.Tables as Order
import com.branotro.nrsrestaurant.model.RetailDisplayClient
import com.branotro.nrsrestaurant.model.ThermalPrinter
import com.branotro.nrsrestaurant.common.printReceipt
import com.branotro.nrsrestaurant.common.toEntity
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MainViewModel.SyncOrdersLambda(
    printer: ThermalPrinter,
    employeeCount: Int,
    order: Order,
    reservedTableName: Int,
    reservationId: Int,
) {
    try {
        // An unknown employee prints with an empty name instead of failing.
        val name = repositoryOf().findUser(employeeCount)?.userName ?: ""
        val items = order.plus.map {
            RetailDisplayClient(
                it.toEntity(),
                it.quantity,
                it.price,
                BigDecimal.ZERO,
                null,
                0,
                null,
                false,
                it.selectedRecipe,
                it.selectedRequired,
                it.selectedExtras,
                it.selectedGroupExtras,
            )
        }
        // Without a description the order is labelled with its zero-padded number.
        val label = order.description.ifBlank { "%03d".format(reservedTableName) }
        // first() suspends until the reservations flow emits, then uses only that snapshot.
        val table = reservations.first().find { it.id == reservationId }
        // An id of 0, or one missing from reservations, prints an empty table name.
        val tableName = if (reservationId != 0) table?.userName ?: "" else ""
        printReceipt(
            printer,
            name,
            items,
            label,
            tableName = tableName,
            isOrderTicket = true,
        )
    } catch (e: Throwable) {
        // Rethrowing keeps coroutine cancellation working, so a cancelled job never shows an error
        // snackbar.
        if (e is CancellationException) throw e
        // Any failure other than cancellation, including printing, is reported as a snackbar instead of propagating.
        launchTask { SyncErrorSnackbarLambda(e) }
    }
}
