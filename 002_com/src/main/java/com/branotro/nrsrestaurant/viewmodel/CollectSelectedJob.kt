/*
 * Reads the categories, title and thermal printers once each, then launches concurrent IO print
 * jobs in the given scope: one job with the whole order for the selected printer, and one job for
 * each printer that has items assigned to it. invoke returns once the jobs are launched, not when
 * printing ends.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation as Callback
import com.branotro.nrsrestaurant.sync.PrintOrderSuspendA
import com.branotro.nrsrestaurant.sync.PrintOrderSuspendB
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.model.Tables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CollectSelectedJob(
    private val owner: OrderViewModel,
    private val order: Tables,
    private val items: List<PLUTable>,
    private val target: Tables?,
    private val callback: Callback,
    private val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val discounts = owner.repository.getCategoriesFlow().first()
        // order.categories must not be empty, because first() throws on an empty list. If no
        // category matches that id, selectedId is null.
        val category = discounts.firstOrNull { it.id == order.categories.first() }
        val selectedId = category?.name
        val label = owner.repository.getTitleFlow().first()
        val printers = owner.repository.getThermalPrintersFlow().first()
        // The selected printer receives the whole order
        val selectedPrinter = printers.firstOrNull { printer -> printer.selected }
        // If the selected printer also has assigned items, it gets both the full job and an item
        // job.
        if (selectedPrinter != null) {
            scope.launch(Dispatchers.IO) {
                PrintOrderSuspendA(
                    items, order, selectedId, label,
                    target ?: order, selectedPrinter, callback, count, count
                ).invoke(this)
            }
        }
        // Every printer receives the items assigned to it
        printers.forEach { printer ->
            val matching = items.filter { item -> item.printers.contains(printer) }
            if (matching.isNotEmpty()) {
                scope.launch(Dispatchers.IO) {
                    PrintOrderSuspendB(
                        matching, order, selectedId, label,
                        target ?: order, printer, callback, count, count
                    ).invoke(this)
                }
            }
        }
    }
}
