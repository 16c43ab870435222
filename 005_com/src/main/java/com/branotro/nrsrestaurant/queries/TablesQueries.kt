/*
 * Reads rows of Tables together with the room ids linked to each table in TableRoom, and updates
 * one Tables row. The four reads share one SELECT list and differ only in their WHERE clause. Each
 * read turns a cursor row into the caller's type through a private map function that converts
 * columns 0 to 7 with columnAdapters. tablesById is the only read with a bound argument and builds
 * it from the inner GetTablesByIdQuery class. updateTable binds its seven values through
 * bindUpdateArgs and then passes "TableRoom" and "Tables" to notifyUpdate's callback.
 */
package com.branotro.nrsrestaurant.queries

import androidx.compose.runtime.internal.StabilityInferred
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import b.a.a.m

@StabilityInferred(parameters = 0)
public class TablesQueries(
  driver: b.a.a.c.d_2,
  private val columnAdapters: TablesRow.TablesAdapters,
  private val tableRoomAdapters: TableCategoryColumns.TableCategoryColumnAdapters,
) : m(driver) {
  /**
   * A correlated GROUP_CONCAT over TableRoom joins each table's room ids with the quoted literal
   * as separator. Column 7 is therefore one string per table, or NULL when the table has no
   * TableRoom rows. The row with id 250 is left out.
   */
  public fun <T : Any> getAllTables(mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T): b.a.a.e<T> = b.a.a.f.a(1665962163, arrayOf("TableRoom", "Tables"), t_(), "TablesEntity.sq", "getAllTables", "WITH rooms AS (\n    SELECT\n        tableId,\n        roomId\n    FROM TableRoom\n    )\nSELECT\n    Tables.id, Tables.description, Tables.cashier, Tables.openOrders, Tables.transactions, Tables.void, Tables.plus,\n    (SELECT GROUP_CONCAT(roomId, '0197d50a-fca4-74d4-b832-b4cbbb731c95') FROM rooms WHERE tableId = Tables.id) AS list\nFROM Tables WHERE id IS NOT 250") { c ->
    mapAllTables(mapper, this, c)
  }

  /**
   * A table passes when its id is at most tableQuantity from the Settings row with id 1, or when
   * it has a cashier. Example: with tableQuantity 10, tables 1 to 10 appear, and table 14 appears
   * only while its cashier is set. If there is no Settings row with id 1, the comparison is never
   * true, so only tables with a cashier remain. Settings is listed with the other table names
   * because this SQL reads it.
   */
  public fun <T : Any> getTablesWithLimit(mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T): b.a.a.e<T> = b.a.a.f.a(-2080377539, arrayOf("TableRoom", "Tables", "Settings"), t_(), "TablesEntity.sq", "getTablesWithLimit", "WITH rooms AS (\n    SELECT\n        tableId,\n        roomId\n    FROM TableRoom\n    )\nSELECT\n    Tables.id, Tables.description, Tables.cashier, Tables.openOrders, Tables.transactions, Tables.void, Tables.plus,\n    (SELECT GROUP_CONCAT(roomId, '0197d50a-fca4-74d4-b832-b4cbbb731c95') FROM rooms WHERE tableId = Tables.id) AS list\nFROM Tables\nWHERE (id <= (SELECT tableQuantity FROM Settings WHERE id = 1) OR cashier IS NOT NULL) AND id IS NOT 250") { c ->
    mapTablesWithLimit(mapper, this, c)
  }

  /**
   * Unlike the other reads, this WHERE has no id 250 exclusion.
   */
  public fun <T : Any> tablesById(id: Int, mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T): b.a.a.e<T> = GetTablesByIdQuery(id) { c ->
    mapTablesById(mapper, this, c)
  }

  /**
   * Only tables with a non-null cashier are returned, which mapOpenTables relies on.
   */
  public fun <T : Any> getOpenTables(mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T): b.a.a.e<T> = b.a.a.f.a(626241954, arrayOf("TableRoom", "Tables"), t_(), "TablesEntity.sq", "getOpenTables", "WITH rooms AS (\n    SELECT\n        tableId,\n        roomId\n    FROM TableRoom\n    )\nSELECT\n    Tables.id, Tables.description, Tables.cashier, Tables.openOrders, Tables.transactions, Tables.void, Tables.plus,\n    (SELECT GROUP_CONCAT(roomId, '0197d50a-fca4-74d4-b832-b4cbbb731c95') FROM rooms WHERE tableId = Tables.id) AS list\nFROM Tables\nWHERE cashier IS NOT NULL") { c ->
    mapOpenTables(mapper, this, c)
  }

  /**
   * The bound values follow the SET list order, with id last for the WHERE clause, and
   * bindUpdateArgs must keep that order.
   */
  public fun updateTable(
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    id: Int,
  ): b.a.a.c.b_2<Long> = t_().a("UPDATE Tables SET description = ?, cashier = ?, openOrders = ?, transactions = ?, void = ?, plus = ? WHERE id = ?", 719065980) { e ->
    bindUpdateArgs(description, cashier, this, openOrders, transactions, void, plus, id, e)
  }.also { a(719065980) { notifyUpdate(it) } }

  /**
   * Column indices follow the SELECT list. Every column except cashier and list uses !!, so a NULL
   * in any of them throws NullPointerException. If the SELECT is reordered, the indices here and
   * in the other three map functions must change too. Column 6 is read with c.a and passed to
   * roomsAdapter to produce the List<PLUTable>.
   */
  private fun <T : Any> mapAllTables(mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T, j: TablesQueries, c: b.a.a.c.c_2): T =
      mapper(
    j.columnAdapters.idAdapter.a(c.b(0)!!),
    c.a(1)!!,
    c.b(2)?.let { j.columnAdapters.cashierAdapter.a(it) },
    j.columnAdapters.openOrdersAdapter.a(c.b(3)!!),
    j.columnAdapters.transactionsAdapter.a(c.b(4)!!),
    j.columnAdapters.voidAdapter.a(c.b(5)!!),
    j.columnAdapters.roomsAdapter.a(c.a(6)!!),
    c.a(7)
  )

  /**
   * Same column mapping as mapAllTables; the Settings filter changes which rows are returned, not
   * which columns.
   */
  private fun <T : Any> mapTablesWithLimit(mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T, j: TablesQueries, c: b.a.a.c.c_2): T =
      mapper(
    j.columnAdapters.idAdapter.a(c.b(0)!!),
    c.a(1)!!,
    c.b(2)?.let { j.columnAdapters.cashierAdapter.a(it) },
    j.columnAdapters.openOrdersAdapter.a(c.b(3)!!),
    j.columnAdapters.transactionsAdapter.a(c.b(4)!!),
    j.columnAdapters.voidAdapter.a(c.b(5)!!),
    j.columnAdapters.roomsAdapter.a(c.a(6)!!),
    c.a(7)
  )

  private fun <T : Any> mapTablesById(mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T, j: TablesQueries, c: b.a.a.c.c_2): T =
      mapper(
    j.columnAdapters.idAdapter.a(c.b(0)!!),
    c.a(1)!!,
    c.b(2)?.let { j.columnAdapters.cashierAdapter.a(it) },
    j.columnAdapters.openOrdersAdapter.a(c.b(3)!!),
    j.columnAdapters.transactionsAdapter.a(c.b(4)!!),
    j.columnAdapters.voidAdapter.a(c.b(5)!!),
    j.columnAdapters.roomsAdapter.a(c.a(6)!!),
    c.a(7)
  )

  /**
   * Cashier uses !! instead of a null check. This holds only while getOpenTables keeps its cashier
   * IS NOT NULL filter; if that filter is loosened, a NULL cashier would throw.
   */
  private fun <T : Any> mapOpenTables(mapper: (
    id: Int,
    description: String,
    cashier: Int?,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    list: String?,
  ) -> T, j: TablesQueries, c: b.a.a.c.c_2): T =
      mapper(
    j.columnAdapters.idAdapter.a(c.b(0)!!),
    c.a(1)!!,
    j.columnAdapters.cashierAdapter.a(c.b(2)!!),
    j.columnAdapters.openOrdersAdapter.a(c.b(3)!!),
    j.columnAdapters.transactionsAdapter.a(c.b(4)!!),
    j.columnAdapters.voidAdapter.a(c.b(5)!!),
    j.columnAdapters.roomsAdapter.a(c.a(6)!!),
    c.a(7)
  )

  private fun bindUpdateArgs(
    description: String,
    cashier: Int?,
    j: TablesQueries,
    openOrders: Int,
    transactions: Int,
    void: Int,
    plus: List<PLUTable>,
    id: Int,
    e: b.a.a.c.e,
  ) {
    // Description is bound as is. Every other value passes through its columnAdapters entry, and a
    // null cashier is bound as null without its adapter.
    e.a(0, description)
    e.a(1, cashier?.let { j.columnAdapters.cashierAdapter.b(it) })
    e.a(2, j.columnAdapters.openOrdersAdapter.b(openOrders))
    e.a(3, j.columnAdapters.transactionsAdapter.b(transactions))
    e.a(4, j.columnAdapters.voidAdapter.b(void))
    e.a(5, j.columnAdapters.roomsAdapter.b(plus))
    // Index 6 fills the WHERE id = ? placeholder.
    e.a(6, j.columnAdapters.idAdapter.b(id))
  }

  private fun notifyUpdate(listenerList: Function1<String, Unit>) {
    listenerList("TableRoom")
    listenerList("Tables")
  }

  /**
   * Holds the id for one lookup. As an inner class it reaches the enclosing columnAdapters through
   * this@TablesQueries, and both listener overrides pass the same TableRoom and Tables names.
   */
  private inner class GetTablesByIdQuery<out T : Any>(
    private val id: Int,
    mapper: (b.a.a.c.c_2) -> T,
  ) : b.a.a.e<T>(mapper) {
    public override fun a(listener: b.a.a.e.a): Unit {
      t_().a(arrayOf("TableRoom", "Tables"), listener)
    }

    public override fun b(listener: b.a.a.e.a): Unit {
      t_().b(arrayOf("TableRoom", "Tables"), listener)
    }

    /**
     * The single placeholder is bound by bindId at index 0 to this query's id.
     */
    public override fun <R> a(mapper: (b.a.a.c.c_2) -> b.a.a.c.b_2<R>): b.a.a.c.b_2<R> =
        t_().a("WITH rooms AS (\n    SELECT\n        tableId,\n        roomId\n    FROM TableRoom\n    )\nSELECT\n    Tables.id, Tables.description, Tables.cashier, Tables.openOrders, Tables.transactions, Tables.void, Tables.plus,\n    (SELECT GROUP_CONCAT(roomId, '0197d50a-fca4-74d4-b832-b4cbbb731c95') FROM rooms WHERE tableId = Tables.id) AS list\nFROM Tables\nWHERE id = ?", mapper, -1220406230) { e ->
      bindId(this@TablesQueries, e)
    }

    public override fun toString(): String = "TablesEntity.sq:getTablesById"

    private fun bindId(j: TablesQueries, e: b.a.a.c.e): Unit {
      e.a(0, j.columnAdapters.idAdapter.b(this@GetTablesByIdQuery.id))
    }
  }
}
