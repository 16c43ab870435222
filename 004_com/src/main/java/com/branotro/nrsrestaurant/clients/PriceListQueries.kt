/*
 * Wraps SQL on the PriceList table: an observable read of ids and names, a delete that keeps only
 * the given ids, and an upsert of one list. Both writes then signal PriceList and TableCategories
 * listeners so that dependent queries refresh.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

class PriceListQueries(
  driver: SqlDriver,
  private val PriceListAdapter: PriceList.Adapter,
) : TransacterImpl(driver) {
  /**
   * The stored id is decoded through the adapter before the caller's mapper builds each result
   * from it and the name.
   */
  public fun <T : Any> getList(mapper: (id: Int, name: String) -> T): Query<T> = Query(-425786516,
      arrayOf("PriceList"), driver, "PriceList.sq", "getList", "SELECT PriceList.id, PriceList.name FROM PriceList") { cursor ->
    mapper(
      PriceListAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!
    )
  }

  public fun deleteNotIn(id: Collection<Int>): QueryResult<Long> {
    // Builds one placeholder per id, bound in order below; for example, three ids give (?, ?, ?).
    val idIndexes = createArguments(count = id.size)
    // A null identifier keeps this statement out of the driver's statement cache, since its text
    // changes with the number of ids.
    val result = driver.execute(null, "DELETE FROM PriceList WHERE id NOT IN $idIndexes", id.size) {
      id.forEachIndexed { index, id_ ->
        bindLong(index, PriceListAdapter.idAdapter.encode(id_))
      }
    }
    notifyQueries(592900179) { emit ->
      emit("PriceList")
      emit("TableCategories")
    }
    return result
  }

  // Renames an existing price list, then inserts it if it was not there yet.
  public fun savePriceList(name: String, id: Int): QueryResult<Long> {
    // Both statements run in one transaction and the returned result is the insert's. It reads 0
    // when an existing id was only renamed and 1 when the id was new and a row was added.
    val result = transactionWithResult {
      driver.execute(-1731500846, "UPDATE PriceList SET name = ? WHERE id = ?", 2) {
        bindString(0, name)
        bindLong(1, PriceListAdapter.idAdapter.encode(id))
      }
      driver.execute(-1731500845, "INSERT OR IGNORE INTO PriceList (id, name) VALUES (?, ?)", 2) {
        bindLong(0, PriceListAdapter.idAdapter.encode(id))
        bindString(1, name)
      }
    }
    notifyQueries(744566113) { emit ->
      emit("PriceList")
      emit("TableCategories")
    }
    return result
  }
}
