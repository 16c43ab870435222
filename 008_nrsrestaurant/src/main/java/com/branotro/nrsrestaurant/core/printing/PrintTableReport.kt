package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.printOrder
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

suspend fun ThermalPrintService.PrintTableReport(
    printer: ThermalPrinter,
    tableId: Int,
    tables: Tables,
    sequenceNumber: Int,
    categoryFilter: Int
) {
    try {
        // The table id doubles as the user code; a missing user gives an empty waiter name.
        val user = repository.getUserByCode(tableId)
        val waiterName = user?.name ?: ""

        // Every item on the table
        val itemsToPrint = tables.items.map {
            // Discount is zero and each line is marked as not yet printed, with its comment,
            // extras, modifiers, course and seat kept.
            RetailDisplayClient(
                PluMapper.toPluWithDepartment(it),
                it.quantity,
                it.price,
                BigDecimal.ZERO,
                null,
                0,
                it.comment,
                false,
                it.extras,
                it.modifiers,
                it.course,
                it.seat,
                it.lineId
            )
        }

        // A blank table name falls back to the zero-padded sequence number, e.g. 7 becomes "007".
        val tableNum = tables.name.ifBlank { "%03d".format(sequenceNumber) }

        // Prints as a report; the category name is blank when the filter is 0 or no subcategory
        // matches.
        printOrder(
            printer,
            waiterName = waiterName,
            items = itemsToPrint,
            tableNumber = tableNum,
            // The category name is only printed when a category filter is set
            categoryName = getSubcategories()
                .first()
                .find { it.id == categoryFilter }
                ?.name
                .takeIf { categoryFilter != 0 } ?: "",
            isReport = true
        )
    } catch (ex: Throwable) {
        // Any failure, including a missing subcategory list, is shown in a snackbar instead of
        // being thrown.
        withSnackbarHost { ShowFailureSnackbar(ex) }
    }
}
