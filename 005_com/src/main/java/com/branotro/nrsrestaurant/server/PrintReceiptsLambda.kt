package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation as PrintConfig
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Εκτυπώνει τους PLU πίνακες στον επιλεγμένο εκτυπωτή και σε κάθε εκτυπωτή που τους έχει ανατεθεί
 * @param tables το πρώτο τραπέζι
 * @param secondTables το δεύτερο τραπέζι
 * @param pluTables οι PLU πίνακες
 * @param config οι ρυθμίσεις εκτύπωσης
 * @param firstNumber πρώτος αριθμός που περνά στην εκτύπωση
 * @param secondNumber δεύτερος αριθμός που περνά στην εκτύπωση
 */
internal fun ServerInit.printTableZ(tables: Tables,
                                   secondTables: Tables,
                                   pluTables: List<PLUTable>,
                                   config: PrintConfig,
                                   firstNumber: Int,
                                   secondNumber: Int) {
    // Runs detached on Dispatchers.Default, so the caller returns before any printing starts and
    // gets no result or error back.
    CoroutineScope(Dispatchers.Default).launch {
        // A table with no category or an unknown id just gives a null name.
        val category = tableCategories.first().firstOrNull { it.id == tables.categories.firstOrNull() }?.name
        val secondCategory = tableCategories.first().firstOrNull { it.id == secondTables.categories.firstOrNull() }?.name
        repository.observePrinters().first().let { printers ->
            //στον επιλεγμένο εκτυπωτή
            val selected = printers.firstOrNull { it.selected }
            // The selected printer gets every PLU table, and it may print again below for the
            // tables assigned to it.
            if (selected != null) {
                launch(Dispatchers.IO) {
                    SendPluTablesToPrinter(pluTables, tables, category, secondCategory, secondTables, selected, config, firstNumber, secondNumber)()
                }
            }
            for (printer in printers) {
                // A printer with no assigned tables is skipped, so each printer only prints its
                // own share.
                val filtered = pluTables.filter { it.printers.contains(printer) }
                if (filtered.isNotEmpty()) {
                    // Each printer runs in its own IO child job, so one slow printer does not hold
                    // up the others.
                    launch(Dispatchers.IO) {
                        SendPluTablesToPrinterAlt(filtered, tables, category, secondCategory, secondTables, printer, config, firstNumber, secondNumber)()
                    }
                }
            }
        }
    }
}
