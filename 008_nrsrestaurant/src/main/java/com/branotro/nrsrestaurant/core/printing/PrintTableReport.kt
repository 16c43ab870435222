package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

suspend fun PrintController.PrintTableReport(
    printer: ThermalPrinter,
    tableId: Int,
    tables: Tables,
    sequenceNumber: Int,
    categoryFilter: Int
) {
    try {
        // The table id doubles as the user code; a missing user gives an empty waiter name.
        val user = repository.fetchDeviceRecord(tableId)
        val waiterName = user?.name ?: ""

        // Every item on the table
        val itemsToPrint = tables.plus.map {
            // Discount is zero and each line is marked as not yet printed, with its comment,
            // extras, modifiers, course and seat kept.
            PluMapper.toRetailDisplayClient(it)
        }

        // A blank table name falls back to the zero-padded sequence number, e.g. 7 becomes "007".
        val tableNum = tables.description.ifBlank { "%03d".format(sequenceNumber) }

        // Prints as a report; the category name is blank when the filter is 0 or no subcategory
        // matches.
        // The category name is only printed when a category filter is set
        ThermalPrintService.printClients(
            printer,
            ITMOnlineConfirmation.Partial,
            waiterName,
            categories
                .first()
                .find { it.id == categoryFilter }
                ?.name
                .takeIf { categoryFilter != 0 } ?: "",
            "",
            tableNum,
            itemsToPrint
        )
    } catch (ex: Throwable) {
        // Any failure, including a missing subcategory list, is shown in a snackbar instead of
        // being thrown.
        runInScope { it.ShowFailureSnackbar(ex) }
    }
}
