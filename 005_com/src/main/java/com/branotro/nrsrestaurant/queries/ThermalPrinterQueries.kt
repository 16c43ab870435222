/*
 * Runs the SQL for the ThermalPrinters table through the driver given to the base class m. Reads
 * go through thermalPrinters, whose row mapper turns each cursor row into the caller's type, and
 * the injected idAdapter converts ids in both directions. Each write is either a delete by id or a
 * save done as an update followed by an insert-or-ignore, and each one then reports the same three
 * table names. The placeholder indices in each bind helper must follow the column order of the SQL
 * they serve.
 */
package com.branotro.nrsrestaurant.queries

import b.a.a.c.b_2
import b.a.a.c.c_2
import b.a.a.c.d_2
import b.a.a.c.e
import b.a.a.f
import b.a.a.k
import b.a.a.m

class ThermalPrinterQueries(
    driver: d_2,
    private val adapters: RoomIdAdapters.ColumnAdapter
) : m(driver) {

    /**
     * Pairs the printer SELECT with the ThermalPrinters table it depends on, and sends each cursor
     * row through mapThermalPrinter with the caller's mapper.
     */
    fun <T : Any> thermalPrinters(
        mapper: (
            id: Int,
            name: String,
            ip: String,
            connected: Boolean,
            selected: Boolean,
            soundInPrint: Boolean,
            reversePrint: Boolean,
            isLabel: Boolean
        ) -> T
    ): b.a.a.e<T> = f.a(
        -1521117682,
        arrayOf("ThermalPrinters"),
        t_(),
        "ThermalPrintersEntity.sq",
        "getThermalPrinters",
        "SELECT ThermalPrinters.id, ThermalPrinters.name, ThermalPrinters.ip, ThermalPrinters.connected, ThermalPrinters.selected, ThermalPrinters.soundInPrint, ThermalPrinters.reversePrint, ThermalPrinters.isLabel FROM ThermalPrinters"
    ) { cursor ->
        mapThermalPrinter(mapper, this, cursor)
    }

    /**
     * Returns the DELETE's result. An id with no row matches nothing, yet the tables are still
     * reported below.
     */
    fun deleteThermalPrinter(id: Int): b_2<Long> {
        val result = t_().a("DELETE FROM ThermalPrinters WHERE id = ?") { statement ->
            bindPrinterId(this, id, statement)
        }
        a(163828226) { emit -> notifyThermalPrinterChanges(emit) }
        return result
    }

    fun transaction(
        name: String,
        ip: String,
        connected: Boolean,
        selected: Boolean,
        soundInPrint: Boolean,
        reversePrint: Boolean,
        isLabel: Boolean,
        id: Int
    ): b_2<Long> {
        // The block handed to k.a.a runs transactionSavePrinter, and the insert result it yields
        // becomes this method's return value.
        val result = k.a.a(this, false, { _ ->
            transactionSavePrinter(this, name, ip, connected, selected, soundInPrint, reversePrint, isLabel, id)
        }, 1, null)
        a(579464838) { emit -> notifyThermalPrinterListeners(emit) }
        return result
    }

    private fun <T : Any> mapThermalPrinter(
        mapper: (
            id: Int,
            name: String,
            ip: String,
            connected: Boolean,
            selected: Boolean,
            soundInPrint: Boolean,
            reversePrint: Boolean,
            isLabel: Boolean
        ) -> T,
        printers: ThermalPrinterQueries,
        cursor: c_2
    ): T {
        // Columns are read by position to match the SELECT list: 0 is the id decoded by
        // idAdapter.a, 1 and 2 are strings, and 3 to 7 are booleans. A null in any column throws
        // through !!.
        return mapper(
            printers.adapters.idAdapter.a(cursor.b(0)!!),
            cursor.a(1)!!,
            cursor.a(2)!!,
            cursor.c(3)!!,
            cursor.c(4)!!,
            cursor.c(5)!!,
            cursor.c(6)!!,
            cursor.c(7)!!,
        )
    }

    private fun bindPrinterId(printers: ThermalPrinterQueries, id: Int, execute: e) {
        // The id is encoded with idAdapter.b and bound to the only placeholder.
        execute.a(0, printers.adapters.idAdapter.b(id))
    }

    // Tables whose queries are refreshed after a printer change.
    private fun notifyThermalPrinterChanges(listener: kotlin.jvm.functions.Function1<String, kotlin.Unit>) {
        listener("PriceLookups")
        listener("PrinterPriceLookupPivot")
        listener("ThermalPrinters")
    }

    // Updates the printer row, then inserts it when no row with this id exists yet.
    private fun transactionSavePrinter(
        printers: ThermalPrinterQueries,
        name: String,
        ip: String,
        connected: Boolean,
        selected: Boolean,
        soundInPrint: Boolean,
        reversePrint: Boolean,
        isLabel: Boolean,
        id: Int
    ): b_2<Long> {
        // This update's result is dropped, so the caller only gets the insert's result.
        printers.t_().a(
            "UPDATE ThermalPrinters SET name = ?, ip = ?, connected = ?, selected = ?, soundInPrint = ?, reversePrint = ?, isLabel = ? WHERE id = ?"
        ) { statement ->
            bindPrinterValues(name, ip, connected, selected, soundInPrint, reversePrint, isLabel, printers, id, statement)
        }
        // Example: when row 4 exists, the update above changes it and this insert is ignored; when
        // row 4 is absent, this insert adds it.
        return printers.t_().a(
            "INSERT OR IGNORE INTO ThermalPrinters (id, name, ip, connected, selected, soundInPrint, reversePrint, isLabel) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
        ) { statement ->
            bindPrinterValuesWithId(printers, id, name, ip, connected, selected, soundInPrint, reversePrint, isLabel, statement)
        }
    }

    private fun bindPrinterValues(
        name: String,
        ip: String,
        connected: Boolean,
        selected: Boolean,
        soundInPrint: Boolean,
        reversePrint: Boolean,
        isLabel: Boolean,
        printers: ThermalPrinterQueries,
        id: Int,
        execute: e
    ) {
        // Indices 0 to 6 are the SET values in order, and index 7 is the WHERE id.
        execute.a(0, name)
        execute.a(1, ip)
        execute.a(2, connected)
        execute.a(3, selected)
        execute.a(4, soundInPrint)
        execute.a(5, reversePrint)
        execute.a(6, isLabel)
        execute.a(7, printers.adapters.idAdapter.b(id))
    }

    private fun bindPrinterValuesWithId(
        printers: ThermalPrinterQueries,
        id: Int,
        name: String,
        ip: String,
        connected: Boolean,
        selected: Boolean,
        soundInPrint: Boolean,
        reversePrint: Boolean,
        isLabel: Boolean,
        execute: e
    ) {
        // The INSERT lists id first, so id takes index 0 and every other value sits one index
        // higher than in bindPrinterValues.
        execute.a(0, printers.adapters.idAdapter.b(id))
        execute.a(1, name)
        execute.a(2, ip)
        execute.a(3, connected)
        execute.a(4, selected)
        execute.a(5, soundInPrint)
        execute.a(6, reversePrint)
        execute.a(7, isLabel)
    }

    /**
     * Names the same three tables as notifyThermalPrinterChanges. Keep both lists alike so that
     * save and delete report the same tables.
     */
    private fun notifyThermalPrinterListeners(listener: kotlin.jvm.functions.Function1<String, kotlin.Unit>) {
        listener("PriceLookups")
        listener("PrinterPriceLookupPivot")
        listener("ThermalPrinters")
    }
}
