package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.printing.ThermalPrintService
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Builds receipt lines from the PLU items and sends one order ticket to the given printer; it
 * throws only on cancellation and reports other failures itself, so callers get no failure signal.
 */
private suspend fun PosViewModel.printRetailItemsB(
    items: List<PLUTable>,
    tableSettings: Tables,
    waiterLabel: String?,
    tableInfo: Tables,
    printer: ThermalPrinter,
    settings: ITMOnlineConfirmation,
    categoryId: Int,
    orderNumber: Int
) {
    try {
        val displayItems = items.map { item ->
                        PluMapper.toRetailDisplayClient(item)
        }
        // A blank table label falls back to the store id padded to three digits, e.g. store 7
        // gives "007".
        val storeCode = tableSettings.description.ifBlank { String.format("%03d", storeId) }
        val waiter = waiterLabel ?: ""
        val cats = categories.first()
        val selectedCategoryName = cats.find { it.id == categoryId }?.name
        // Category id 0 prints no category name, and an id missing from the first emitted category
        // list also prints blank.
        val category = if (categoryId == 0) "" else selectedCategoryName ?: ""
        // A blank label prints the order number padded to three digits, e.g. order 42 gives "042";
        // longer numbers are not cut.
        val displayLabel = if (tableInfo.description.isBlank()) String.format("%03d", orderNumber) else tableInfo.description
        ThermalPrintService.printClients(
            printer, settings, storeCode, waiter, category, displayLabel, displayItems
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Any other failure while printing is reported and not rethrown.
        e.printStackTrace()
    }
}
