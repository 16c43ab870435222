/*
 * Prints a table's order ticket on thermal printers as a suspending block given a coroutine scope.
 * It reads the category list and the printer list once each, then launches IO jobs that are not
 * awaited: one with all items on the selected printer, plus one per printer holding only items
 * routed to it.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class TablePrintLambda(private val owner: PosViewModel, private val tables: Tables, private val pluTables: List<PLUTable>, private val secondTables: Tables, private val settings: ITMOnlineConfirmation, private val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the table's first category id is matched; with no category or no match the name
        // prints empty.
        val category = owner.categories.first().firstOrNull { category -> category.id == tables.categories.firstOrNull() }
        val categoryName = category?.name
        val nextOrder = tables.id
        val printers = owner.repository.observePrinters().first()
        val activePrinter = printers.firstOrNull { printer -> printer.selected }
        // The order number is the table id padded to three digits, so id 7 prints as 007; a blank
        // description falls back to mode padded alike.
        activePrinter?.let { printer -> scope.launch(Dispatchers.IO) { ThermalPrintService.printClients(printer, settings, owner.currentUser.first()?.name ?: "", categoryName ?: "", "%03d".format(nextOrder), secondTables.description.ifBlank { "%03d".format(mode) }, pluTables.map { PluMapper.toRetailDisplayClient(it) }) } }
        printers.forEach { printer ->
            val assignedItems = pluTables.filter { item -> item.printers.any { it.id == printer.id } }
            // The selected printer also gets this job if items are routed to it, so it may print
            // twice.
            if (assignedItems.isNotEmpty()) scope.launch(Dispatchers.IO) { ThermalPrintService.printClients(printer, settings, owner.currentUser.first()?.name ?: "", categoryName ?: "", "%03d".format(nextOrder), secondTables.description.ifBlank { "%03d".format(mode) }, assignedItems.map { PluMapper.toRetailDisplayClient(it) }) }
        }
    }
}
