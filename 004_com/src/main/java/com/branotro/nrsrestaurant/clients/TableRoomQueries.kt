/*
 * Lists, adds and removes table-to-room links in TableRoom. Each write notifies TableRoom
 * listeners, which include the TableDao read of tables with their rooms.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * Links of tables to rooms (table categories).
 */
public class TableRoomQueries(
  driver: SqlDriver,
  private val tableRoomAdapter: TableRoom.Adapter,
) : TransacterImpl(driver) {
  public fun <T : Any> selectAll(mapper: (tableId: Int, roomId: Int) -> T): Query<T> = Query(-1_730_001,
      arrayOf("TableRoom"), driver, "TableRoomEntity.sq", "selectAll",
      "SELECT tableId, roomId FROM TableRoom WHERE tableId IS NOT NULL AND roomId IS NOT NULL") { cursor ->
    mapper(tableRoomAdapter.tableIdAdapter.decode(cursor.getLong(0)!!), tableRoomAdapter.roomIdAdapter.decode(cursor.getLong(1)!!))
  }

  public fun insert(tableId: Int, roomId: Int): QueryResult<Long> {
    val result = driver.execute(-1_730_002, "INSERT INTO TableRoom (tableId, roomId) VALUES (?, ?)", 2) {
      bindLong(0, tableRoomAdapter.tableIdAdapter.encode(tableId))
      bindLong(1, tableRoomAdapter.roomIdAdapter.encode(roomId))
    }
    notifyQueries(-1_730_002) { emit -> emit("TableRoom") }
    return result
  }

  public fun deleteForTable(tableId: Int): QueryResult<Long> {
    // Removes every room link of the table in one statement.
    val result = driver.execute(-1_730_003, "DELETE FROM TableRoom WHERE tableId = ?", 1) {
      bindLong(0, tableRoomAdapter.tableIdAdapter.encode(tableId))
    }
    notifyQueries(-1_730_003) { emit -> emit("TableRoom") }
    return result
  }
}
