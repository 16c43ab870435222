/*
 * Keeps the ThermalPrinters table with a read of all printers, an upsert by id and a delete by id.
 * Only the id passes through an adapter. The five flags are read and bound directly as booleans.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

public class ThermalPrinterQueries(
  driver: SqlDriver,
  private val thermalPrintersAdapter: ThermalPrinters.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indices 0 to 7 follow the SELECT's column order. The !! reads require every column to
   * be non-NULL.
   */
  public fun <T : Any> selectAll(
    mapper: (id: Int, name: String, ip: String, connected: Boolean, selected: Boolean, soundInPrint: Boolean,
        reversePrint: Boolean, isLabel: Boolean) -> T,
  ): Query<T> = Query(-1_750_001, arrayOf("ThermalPrinters"), driver, "ThermalPrintersEntity.sq", "selectAll",
      "SELECT id, name, ip, connected, selected, soundInPrint, reversePrint, isLabel FROM ThermalPrinters") { cursor ->
    mapper(
      thermalPrintersAdapter.idAdapter.decode(cursor.getLong(0)!!), cursor.getString(1)!!, cursor.getString(2)!!,
      cursor.getBoolean(3)!!, cursor.getBoolean(4)!!, cursor.getBoolean(5)!!, cursor.getBoolean(6)!!,
      cursor.getBoolean(7)!!
    )
  }

  public fun savePrinter(
    id: Int, name: String, ip: String, connected: Boolean, selected: Boolean, soundInPrint: Boolean,
    reversePrint: Boolean, isLabel: Boolean,
  ): QueryResult<Long> {
    // trimMargin strips each line's leading margin and | so the text is one statement. On an
    // existing id, every column except id is overwritten with the new values.
    val result = driver.execute(-1_750_002, """INSERT INTO ThermalPrinters (id, name, ip, connected,
        | selected, soundInPrint, reversePrint, isLabel) VALUES (?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(id) DO UPDATE SET
        | name = excluded.name, ip = excluded.ip, connected = excluded.connected, selected = excluded.selected,
        | soundInPrint = excluded.soundInPrint, reversePrint = excluded.reversePrint, isLabel = excluded.isLabel""".trimMargin(), 8) {
      bindLong(0, thermalPrintersAdapter.idAdapter.encode(id))
      bindString(1, name)
      bindString(2, ip)
      // Indices 3 to 7 carry the flags in the order of the column list.
      bindBoolean(3, connected)
      bindBoolean(4, selected)
      bindBoolean(5, soundInPrint)
      bindBoolean(6, reversePrint)
      bindBoolean(7, isLabel)
    }
    notifyQueries(-1_750_002) { emit -> emit("ThermalPrinters") }
    return result
  }

  public fun deletePrinter(id: Int): QueryResult<Long> {
    val result = driver.execute(-1_750_003, "DELETE FROM ThermalPrinters WHERE id = ?", 1) {
      bindLong(0, thermalPrintersAdapter.idAdapter.encode(id))
    }
    // PrinterPriceLookupPivot listeners are notified as well as ThermalPrinters ones.
    notifyQueries(-1_750_003) { emit -> emit("ThermalPrinters"); emit("PrinterPriceLookupPivot") }
    return result
  }
}
