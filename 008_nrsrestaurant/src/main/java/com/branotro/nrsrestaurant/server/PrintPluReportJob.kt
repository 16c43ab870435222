/*
 * Turns a list of PLU table rows into display-client items and prints them as one
 * partial-confirmation ticket on a thermal printer. run first maps every row through PluMapper. It
 * then reads the server's table categories once to find a category name and passes everything to
 * ThermalPrintService.printClients. A throwable from any of these steps ends the job without
 * printing.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first
import java.math.BigDecimal

internal class PrintPluReportJob(
    private val tables: List<PLUTable>,
    private val server: ServerInit,
    private val printer: ThermalPrinter,
    private val title: String,
    private val subtitle: String,
    private val categoryId: Int
) {
    suspend fun run() {
        try {
        // Each row becomes one client. Null values are dropped from selectedRequired and
        // selectedGroupExtras, so {1 to a, 2 to null} becomes {1 to a}. The remaining positions
        // are filled with fixed null, 0 and false values.
        val clients = tables.map { table ->
                RetailDisplayClient(
                    PluMapper.toPluWithDepartment(table),
                    table.quantity,
                    table.price,
                    table.amount,
                    null,
                    0,
                    table.comments,
                    false,
                    table.withoutSelectedRecipe,
                    table.withSelectedRecipe,
                    table.selectedRequired.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(),
                    table.selectedExtras,
                    table.selectedGroupExtras.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
                )
            }

            // Only the first emitted category list is used. A categoryId of 0, or one with no
            // matching category, gives an empty name.
            val categoryName = server.tableCategories.first()
                .firstOrNull { it.id == categoryId }
                ?.let { if (categoryId != 0) it.name else null }
                .orEmpty()

            // The category name fills both deviceName and tableName, while title and subtitle fill
            // userName and ticketNumber.
            ThermalPrintService.printClients(
                printer = printer,
                clientsPrinter = ITMOnlineConfirmation.Partial,
                userName = title,
                deviceName = categoryName,
                ticketNumber = subtitle,
                tableName = categoryName,
                items = clients
            )
        } catch (e: Throwable) {
            // Print failures are ignored.
        }
    }
}
