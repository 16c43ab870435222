/*
 * Stores delivery and take-away orders in the Queues table through SQLDelight and hands back
 * reactive queries over it. Reads go through selectAll and selectCount. Both return Query objects
 * tied to the "Queues" key. saveQueue and deleteQueue write with the driver and then notify that
 * key, so every live query over Queues re-runs after each write. The id column crosses the Queues
 * adapter in both directions, and every other column passes through as plain text.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Delivery and take-away orders (Queues). The list columns are JSON text.
 */
public class QueueDao(
  driver: SqlDriver,
  private val queuesAdapter: Queues.Adapter,
) : TransacterImpl(driver) {
  /**
   * Every column except vatNumber is read with !!, so a NULL in any of them throws. A NULL
   * vatNumber reaches the mapper as null.
   */
  public fun <T : Any> selectAll(
    mapper: (id: Int, retailDisplays: String, client: String, date: String, comment: String,
        paymentMethod: String, vatNumber: String?) -> T,
  ): Query<T> = Query(-1_710_001, arrayOf("Queues"), driver, "Queues.sq", "selectAll",
      "SELECT id, retailDisplays, client, date, comment, paymentMethod, vatNumber FROM Queues") { cursor ->
    mapper(
      queuesAdapter.idAdapter.decode(cursor.getLong(0)!!), cursor.getString(1)!!, cursor.getString(2)!!,
      cursor.getString(3)!!, cursor.getString(4)!!, cursor.getString(5)!!, cursor.getString(6)
    )
  }

  public fun selectCount(): Query<Long> = Query(-1_710_002, arrayOf("Queues"), driver, "Queues.sq",
      "selectCount", "SELECT count(*) FROM Queues") { cursor -> cursor.getLong(0)!! }

  public fun saveQueue(
    id: Int?, retailDisplays: String, client: String, date: String, comment: String, paymentMethod: String,
    vatNumber: String?,
  ): QueryResult<Long> {
    // INSERT OR REPLACE makes this both create and update. Saving with the id of an existing row
    // replaces that whole row. A null id is bound as NULL.
    val result = driver.execute(-1_710_003, """INSERT OR REPLACE INTO Queues (id, retailDisplays, client, date,
        | comment, paymentMethod, vatNumber) VALUES (?, ?, ?, ?, ?, ?, ?)""".trimMargin(), 7) {
      bindLong(0, id?.let { queuesAdapter.idAdapter.encode(it) })
      bindString(1, retailDisplays)
      bindString(2, client)
      bindString(3, date)
      bindString(4, comment)
      bindString(5, paymentMethod)
      bindString(6, vatNumber)
    }
    // This notification runs only after execute returns, so listeners never re-read before the row
    // is written.
    notifyQueries(-1_710_003) { emit -> emit("Queues") }
    return result
  }

  /**
   * Returns the driver's count of deleted rows, for example 0 when no row has that id.
   */
  public fun deleteQueue(id: Int): QueryResult<Long> {
    val result = driver.execute(-1_710_004, "DELETE FROM Queues WHERE id = ?", 1) {
      bindLong(0, queuesAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_710_004) { emit -> emit("Queues") }
    return result
  }
}
