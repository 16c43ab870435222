package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Dispatch of print jobs for an order: resolves the order label, the printers and
 * the takeaway flag, then launches the receipt, the per-printer tickets, the PLU
 * report and the per-printer PLU orders on [Dispatchers.IO].
 */

internal suspend fun printDispatch(scope: CoroutineScope,
    server: ServerInit,
    tableId: Int,
    displayRows: List<RetailDisplayClient>,
    pluTables: List<PLUTable>,
    printerModes: String,
    groupId: Int?,
    categoryId: Int) {

    // A table id above zero is a dine-in table; any other id is labelled "TAKEAWAY". A blank table
    // name falls back to the zero-padded id, so table 7 prints as "007".
    val orderLabel = if (tableId > 0) {
        val tableName = server.repository.tableFlowById(tableId).first().description
        tableName.ifBlank { "%03d".format(tableId) }
    } else "TAKEAWAY"

    // Printers and the takeaway flag are read once, as a snapshot, before any job is launched.
    val printers = server.repository.observePrinters().first()
    val confirmTakeaway = server.repository.observeCanPrintTakeaway().first()

    if (displayRows.isNotEmpty()) {
        // Takeaway orders are only printed here when the flag is set
        if (tableId == 0 && !confirmTakeaway) {
            // Returning here also skips the PLU report and PLU orders below, so a takeaway without
            // the confirm flag prints nothing at all.
            return
        }

        // ── RECEIPT on the first receipt printer ──────────────────────
        printers.firstOrNull { it.selected }?.let { r ->
            scope.launch(Dispatchers.IO) {
                server.PrintReceiptLambda(r, printerModes, displayRows, orderLabel, tableId, groupId, categoryId)
            }
        }

        // ── TICKETS: each printer gets the rows assigned to it ────────
        for (printer in printers) {
            // A row assigned to several printers is printed on each of them, and a printer with no
            // matching rows gets no ticket.
            val items = displayRows.filter { row -> row.unit.printers.any { it.id == printer.id } }
            if (items.isNotEmpty()) {
                scope.launch(Dispatchers.IO) {
                    PrintTicketJob(printer, printerModes, items, orderLabel, tableId, server, groupId, categoryId).run()
                }
            }
        }
    }

    // ── PLU COMMANDS REPORT ───────────────────────────────────────
    if (tableId > 0 && pluTables.isNotEmpty()) {
        // The PLU report goes only to the first receipt printer; with no receipt printer it is
        // skipped.
        printers.firstOrNull { it.selected }?.let { r ->
            scope.launch(Dispatchers.IO) { PrintPluReportJob(pluTables, server, r, printerModes, orderLabel, categoryId).run() }
        }
        for (printer in printers) {
            val items = pluTables.filter { t -> t.printers.any { it.id == printer.id } }
            if (items.isNotEmpty()) {
                scope.launch(Dispatchers.IO) {
                    runCatching {
                        val rows = items.map { t ->
                            RetailDisplayClient(
                                PluMapper.toPluWithDepartment(t),
                                t.quantity, t.price, BigDecimal.ZERO, null, 0, t.comments, false,
                                t.withoutSelectedRecipe, t.withSelectedRecipe,
                                t.selectedRequired.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(),
                                t.selectedExtras,
                                t.selectedGroupExtras.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
                            )
                        }
                        // The categories are read inside the job, on the IO dispatcher, not before
                        // the launch.
                        val categories = server.tableCategories.first()
                        val category = categories.firstOrNull { it.id == categoryId }
                        // The category name is only printed when a category was given
                        val categoryName = (if (categoryId != 0) category?.name else null) ?: ""
                        // Each PLU order prints with reprint set, and failures in building or
                        // printing it are swallowed by runCatching, so one failing printer never
                        // affects the others.
                        ThermalPrintService.printOrder(printer, orderLabel, rows.map { it.toRetailDisplay() }, printerModes,
                            printCopy = true, companyName = categoryName)
                    }
                }
            }
        }
    }
}
