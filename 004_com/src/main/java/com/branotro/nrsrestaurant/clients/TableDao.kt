package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Tables with their open order lines (plus, JSON text) and the rooms they belong to.
 */
public class TableDao(
  driver: SqlDriver,
  private val tablesAdapter: Tables.Adapter,
  private val tableRoomAdapter: TableRoom.Adapter,
) : TransacterImpl(driver) {
  /**
   * categories is the comma-separated list of the table's room ids ("" when it has none).
   */
  public fun <T : Any> selectAllTables(
    mapper: (id: Int, description: String, cashier: Int?, openOrders: Int, transactions: Int, void: Int,
        plus: String, categories: String) -> T,
  ): Query<T> = Query(-1_740_001, arrayOf("Tables", "TableRoom"), driver, "TablesEntity.sq", "selectAllTables",
      """SELECT t.id, t.description, t.cashier, t.openOrders, t.transactions, t.void, t.plus,
      | coalesce((SELECT group_concat(r.roomId) FROM TableRoom r WHERE r.tableId = t.id), '')
      | FROM Tables t""".trimMargin()) { cursor ->
    mapper(
      tablesAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { tablesAdapter.cashierAdapter.decode(it) },
      tablesAdapter.openOrdersAdapter.decode(cursor.getLong(3)!!),
      tablesAdapter.transactionsAdapter.decode(cursor.getLong(4)!!),
      tablesAdapter.void_Adapter.decode(cursor.getLong(5)!!),
      cursor.getString(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * The tables shown (tables screen, handhelds): those within Settings.tableQuantity and the open
   * ones past it (the first commit's getTablesWithLimit); Settings is watched too, so a new quantity
   * reruns the query. Row 250 is left out.
   */
  public fun <T : Any> selectTablesWithLimit(
    mapper: (id: Int, description: String, cashier: Int?, openOrders: Int, transactions: Int, void: Int,
        plus: String, categories: String) -> T,
  ): Query<T> = Query(-1_740_005, arrayOf("Tables", "TableRoom", "Settings"), driver, "TablesEntity.sq",
      "selectTablesWithLimit",
      """SELECT t.id, t.description, t.cashier, t.openOrders, t.transactions, t.void, t.plus,
      | coalesce((SELECT group_concat(r.roomId) FROM TableRoom r WHERE r.tableId = t.id), '')
      | FROM Tables t
      | WHERE (t.id <= (SELECT tableQuantity FROM Settings WHERE id = 1) OR t.cashier IS NOT NULL) AND t.id IS NOT 250""".trimMargin()) { cursor ->
    mapper(
      tablesAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { tablesAdapter.cashierAdapter.decode(it) },
      tablesAdapter.openOrdersAdapter.decode(cursor.getLong(3)!!),
      tablesAdapter.transactionsAdapter.decode(cursor.getLong(4)!!),
      tablesAdapter.void_Adapter.decode(cursor.getLong(5)!!),
      cursor.getString(6)!!,
      cursor.getString(7)!!
    )
  }

  public fun updatePlus(plus: String, id: Int): QueryResult<Long> {
    val result = driver.execute(-1_740_002, "UPDATE Tables SET plus = ? WHERE id = ?", 2) {
      bindString(0, plus)
      bindLong(1, tablesAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_740_002) { emit -> emit("Tables") }
    return result
  }

  public fun updateDescription(description: String, id: Int): QueryResult<Long> {
    val result = driver.execute(-1_740_004, "UPDATE Tables SET description = ? WHERE id = ?", 2) {
      bindString(0, description)
      bindLong(1, tablesAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_740_004) { emit -> emit("Tables") }
    return result
  }

  public fun updateCashier(cashier: Int?, id: Int): QueryResult<Long> {
    val result = driver.execute(-1_740_003, "UPDATE Tables SET cashier = ? WHERE id = ?", 2) {
      bindLong(0, cashier?.let { tablesAdapter.cashierAdapter.encode(it) })
      bindLong(1, tablesAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_740_003) { emit -> emit("Tables") }
    return result
  }
}
