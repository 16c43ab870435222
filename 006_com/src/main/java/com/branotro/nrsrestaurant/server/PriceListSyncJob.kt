/*
 * Turns a list of PLU tables into display entries, looks up an optional category name for the
 * header, and prints them as a single PLU ticket. Each table becomes one entry whose
 * optional-selection maps have null values dropped. The category name is read once from the
 * current value of the categories flow. Any failure while building or printing is swallowed, while
 * cancellation is rethrown so the calling coroutine still stops.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.TicketPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

internal class PriceListSyncJob(
    private val tables: List<PLUTable>,
    private val serverInit: ServerInit,
    private val printer: ThermalPrinter,
    private val title: String,
    private val footer: String?,
    private val categoryFilter: Int
) {
    suspend fun run() {
        // Failures are ignored; cancellation still propagates
        runCatching {
            // One entry per table, in the same order; an empty table list still reaches the
            // printer with no entries.
            val plus = tables.map { pluTable ->
                val pluWithDepartment = PluMapper.toPluWithDepartment(pluTable)
                // Arguments are positional: the table's price fills two slots, and the remaining
                // constants are fixed for every PLU line.
                RetailDisplayClient(
                    pluWithDepartment,
                    pluTable.quantity,
                    pluTable.price,
                    pluTable.price,
                    null,
                    0,
                    pluTable.comments,
                    false,
                    pluTable.withoutSelectedRecipe,
                    pluTable.withSelectedRecipe,
                    pluTable.selectedRequired.filterValues { it != null }.mapValues { it.value!! },
                    pluTable.selectedExtras,
                    pluTable.selectedGroupExtras.filterValues { it != null }.mapValues { it.value!! }
                )
            }

            // first() suspends until the flow emits, then uses only that one snapshot of
            // categories.
            val headers = serverInit.tableCategoriesFlow().first()
            // Yields a name only when a category matches and the filter is non-zero; a filter of 0
            // gives null even if a category with id 0 exists.
            val headerName = headers.find { it.id == categoryFilter }
                ?.let { if (categoryFilter != 0) it.name else null }

            // A missing header name is sent as an empty string.
            TicketPrinter.printTicket(
                printer = printer,
                titleText = title,
                displayClients = plus,
                subtitleText = footer,
                isPlu = true,
                headerCategoryName = headerName ?: ""
            )
        }.onFailure { if (it is CancellationException) throw it }
    }
}
