/*
 * Prints the given PLU products as a partial confirmation on a thermal printer, labelled with the
 * user's name, the table and the department's category name. It reads the user and categories
 * through the controller's repository, maps each product with PluMapper, and hands everything to
 * ThermalPrintService.printClients. Any failure other than coroutine cancellation is shown as a
 * snackbar alert instead of reaching the caller.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import java.math.BigDecimal

internal suspend fun PrintController.printPluTables(
    printer: ThermalPrinter,
    userId: Int,
    products: List<PLUTable>,
    binding: Tables,
    tableId: Int,
    departmentId: Int,
) {
    try {
        val user = repository.getUserById(userId)
        // An unknown user id prints an empty user name.
        val userDisplay = user?.name ?: ""

        val orderItems = products.map { product ->
            PluMapper.toRetailDisplayClient(product)
        }

        // Tables without a name are printed by their zero-padded number.
        val tableDisplay = binding.description.ifBlank { String.format("%03d", tableId) }
        // Only the current category list is read; department 0 or an unmatched id leaves the
        // category name empty.
        val categoryName = repository.observeCategories().first()
            .find { it.id == departmentId }
            ?.name
            .let {
                if (departmentId == 0) null else it
            }.orEmpty()

        // The ticket number is always sent empty for these tables.
        ThermalPrintService.printClients(
            printer = printer,
            clientsPrinter = ITMOnlineConfirmation.Partial,
            userName = userDisplay,
            deviceName = categoryName,
            ticketNumber = "",
            tableName = tableDisplay,
            items = orderItems,
        )
    } catch (error: Throwable) {
        // Catches Throwable; cancellation of the calling coroutine is passed on to the caller.
        if (error is CancellationException) throw error
        // The error is shown as an alert and is not rethrown.
        runInScope { it.ShowAlertSnackbar(error) }
    }
}
