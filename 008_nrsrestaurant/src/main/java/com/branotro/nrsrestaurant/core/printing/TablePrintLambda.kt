package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.roles.PrintSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class TablePrintLambda(private val owner: PosViewModel, private val tables: Tables, private val pluTables: List<PLUTable>, private val secondTables: Tables, private val settings: PrintSettings, private val mode: Int) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws if categoryIds is empty; the name stays null when no category matches the first
        // id.
        val category = owner.categories.first().firstOrNull { category -> category.id == tables.categoryIds.first() }
        val categoryName = category?.name
        // Read once, so every ticket launched below carries the same order number.
        val nextOrder = owner.repository.getItemCount().first()
        val printers = owner.repository.observePrinters().first()
        val activePrinter = printers.firstOrNull { printer -> printer.isActive }
        // The active printer gets the full item list, independent of per-printer assignments.
        activePrinter?.let { printer -> scope.launch(Dispatchers.IO) { printItemToPrinter(pluTables, tables, categoryName, owner, secondTables, printer, settings, nextOrder, mode) } }
        printers.forEach { printer ->
            val assignedItems = pluTables.filter { item -> item.printers.contains(printer) }
            // Each printer prints on its own IO coroutine; printers with no assigned items are
            // skipped.
            if (assignedItems.isNotEmpty()) scope.launch(Dispatchers.IO) { printItemToPrinter(assignedItems, tables, categoryName, owner, secondTables, printer, settings, nextOrder, mode) }
        }
    }
}
