/*
 * Reads and writes the PriceList table through an SqlDriver, using the injected adapter to encode
 * Int ids as the Long values bound into SQL and to decode them on read. After each write,
 * listeners are notified so that queries watching PriceList or TableCategories run again.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

public class PriceListQueries(
  driver: SqlDriver,
  private val priceListAdapter: PriceList2.PriceListAdapter,
) : TransacterImpl(driver) {
  /**
   * The mapper gets column 0 decoded through the id adapter and column 1 as the name; a null in
   * either column throws.
   */
  public fun <T : Any> getList(mapper: (
    id: Int,
    name: String,
  ) -> T): Query<T> = Query(-425786516, arrayOf("PriceList"), driver, "PriceList.sq", "getList",
      "SELECT PriceList.id, PriceList.name FROM PriceList") { cursor ->
    mapper(
      priceListAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!
    )
  }

  // Updates the row if present, otherwise inserts it.
  public fun upsert(name: String, id: Int): QueryResult<Long> {
    // Running both statements in one transaction means readers never see the gap between the
    // UPDATE and the INSERT.
    val result = transactionWithResult {
      driver.execute(-1731500846, """UPDATE PriceList SET name = ? WHERE id = ?""", 2) {
        bindString(0, name)
        bindLong(1, priceListAdapter.idAdapter.encode(id))
      }
      // If this id conflicts with an existing row, OR IGNORE skips the insert, leaving the
      // UPDATE's change as the result.
      driver.execute(-1731500845, """
          |INSERT OR IGNORE INTO PriceList (id, name) VALUES (?, ?)
          """.trimMargin(), 2) {
        bindLong(0, priceListAdapter.idAdapter.encode(id))
        bindString(1, name)
      }
    }
    // This runs after the transaction block returns, so listeners re-query only once both
    // statements are done.
    notifyQueries(744566113) { emit ->
      emit("PriceList")
      emit("TableCategories")
    }
    return result
  }

  public fun deleteNotIn(id: Collection<Int>): QueryResult<Long> {
    // One placeholder is made per id; for ids [3, 7], two placeholders are bound at indexes 0 and
    // 1.
    val idIndexes = createArguments(count = id.size)
    val result = driver.execute(null, """DELETE FROM PriceList WHERE id NOT IN $idIndexes""", id.size) {
      id.forEachIndexed { index, id_ ->
          bindLong(index, priceListAdapter.idAdapter.encode(id_))
      }
    }
    notifyQueries(592900179) { emit ->
      emit("PriceList")
      emit("TableCategories")
    }
    return result
  }
}
