/*
 * Keeps the TableCategories table with two reads, an upsert and two deletes. Each write is
 * followed by notifyQueries, so queries listening on the named tables re-run. Ids and price-list
 * ids pass through adapters between Int and the stored INTEGER.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Table categories (rooms), each optionally tied to a price list.
 */
public class TableCategoryDao(
  driver: SqlDriver,
  private val tableCategoriesAdapter: TableCategories.Adapter,
) : TransacterImpl(driver) {
  public fun <T : Any> selectAll(mapper: (id: Int, name: String, priceList: Int?) -> T): Query<T> =
      Query(-1_720_001, arrayOf("TableCategories"), driver, "TableCategoriesEntity.sq", "selectAll",
      "SELECT id, name, priceList FROM TableCategories") { cursor ->
    mapper(
      tableCategoriesAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { tableCategoriesAdapter.priceListAdapter.decode(it) }
    )
  }

  /**
   * This overload takes no mapper and yields only the decoded ids, labelled selectIds.
   */
  public fun selectAll(): Query<Int> = Query(-1_720_002, arrayOf("TableCategories"), driver,
      "TableCategoriesEntity.sq", "selectIds", "SELECT id FROM TableCategories") { cursor ->
    tableCategoriesAdapter.idAdapter.decode(cursor.getLong(0)!!)
  }

  public fun saveCategory(id: Int, name: String, priceList: Int?): QueryResult<Long> {
    // ON CONFLICT(id) DO UPDATE keeps the existing row and overwrites only name and priceList with
    // the new (excluded) values. An unknown id inserts a new row.
    val result = driver.execute(-1_720_003,
        "INSERT INTO TableCategories (id, name, priceList) VALUES (?, ?, ?) ON CONFLICT(id) DO UPDATE SET name = excluded.name, priceList = excluded.priceList", 3) {
      bindLong(0, tableCategoriesAdapter.idAdapter.encode(id))
      bindString(1, name)
      // A null priceList binds SQL NULL.
      bindLong(2, priceList?.let { tableCategoriesAdapter.priceListAdapter.encode(it) })
    }
    notifyQueries(-1_720_003) { emit -> emit("TableCategories") }
    return result
  }

  /** Removes the categories (rooms) with this name; their table links go with them. */
  public fun deleteByName(name: String): QueryResult<Long> {
    val result = driver.execute(-1_720_004, "DELETE FROM TableCategories WHERE name = ?", 1) { bindString(0, name) }
    // TableRoom listeners are notified alongside TableCategories ones.
    notifyQueries(-1_720_004) { emit -> emit("TableCategories"); emit("TableRoom") }
    return result
  }

  /** Removes the categories whose ids are not in [ids]; their table links go with them. */
  public fun deleteExcept(ids: Collection<Int>): QueryResult<Long> {
    val result = driver.execute(-1_720_005,
        "DELETE FROM TableCategories WHERE id NOT IN (${ids.joinToString { "?" }})", ids.size) {
      ids.forEachIndexed { index, id -> bindLong(index, tableCategoriesAdapter.idAdapter.encode(id)) }
    }
    notifyQueries(-1_720_005) { emit -> emit("TableCategories"); emit("TableRoom") }
    return result
  }
}
