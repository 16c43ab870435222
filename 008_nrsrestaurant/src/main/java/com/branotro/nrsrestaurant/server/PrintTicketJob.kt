/*
 * Prints a ready-made list of display clients as one partial-confirmation ticket on a thermal
 * printer. run reads the category list and the item-report setting from the server. copyCount
 * decides which header fields get filled, and the result goes to ThermalPrintService.printClients.
 * Any throwable is swallowed.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.flow.first

internal class PrintTicketJob(
    private val printer: ThermalPrinter,
    private val title: String,
    private val clients: List<RetailDisplayClient>,
    private val subtitle: String,
    private val copyCount: Int,
    private val server: ServerInit,
    private val categoryId: Int?,
    private val categoryFlag: Int
) {
    suspend fun run() {
        try {
            // The name is looked up by categoryFlag, not categoryId, and only when copyCount is
            // above zero. A flag of 0 or no matching category yields an empty string.
            val categoryName = if (copyCount > 0) {
                server.tableCategories.first()
                    .firstOrNull { it.id == categoryFlag }
                    ?.let { if (categoryFlag != 0) it.name else null }
                    .orEmpty()
            } else {
                ""
            }
            // Only a copyCount of exactly 0 sets this flag.
            val markHasOrderSheet = copyCount == 0
            // Only the first emitted value is used. When it is true and copyCount is 0, a
            // categoryId of 7 prints as "7". In every other case, including a null categoryId,
            // tableName is empty.
            val withKdsClass = server.repository.observeItemReport().first()

            // The kitchen class is only passed on a first print when the setting is enabled.
            ThermalPrintService.printClients(
                printer = printer,
                // The lines always print; the first-print flag only shapes the header.
                clientsPrinter = ITMOnlineConfirmation.Partial,
                userName = title,
                deviceName = categoryName,
                ticketNumber = subtitle,
                tableName = (if (withKdsClass && markHasOrderSheet) categoryId else null)?.toString() ?: "",
                items = clients
            )
        } catch (e: Throwable) {
            // Print failures are ignored.
        }
    }
}
