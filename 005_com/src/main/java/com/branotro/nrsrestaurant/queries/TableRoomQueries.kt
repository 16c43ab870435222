/*
 * Writes rows of the TableRoom link table. insert binds a table id and a room id, and delete
 * removes rows by table id. After each write, the name "TableRoom" is handed to the callback given
 * to notifyInsert or notifyDelete.
 */
package com.branotro.nrsrestaurant.queries

import androidx.compose.runtime.internal.StabilityInferred
import b.a.a.m

@StabilityInferred(parameters = 0)
public class TableRoomQueries(
  driver: b.a.a.c.d_2,
  private val adapters: TableCategoryColumns.TableCategoryColumnAdapters,
) : m(driver) {
  public fun insert(tableId: Int?, roomId: Int?): b.a.a.c.b_2<Long> = t_().a("INSERT INTO TableRoom (tableId, roomId) VALUES (?, ?)", -1911985715) { e ->
    bindInsertArgs(tableId, roomId, this, e)
  }.also { a(-1911985715) { notifyInsert(it) } }

  private fun bindInsertArgs(
    tableId: Int?,
    roomId: Int?,
    h: TableRoomQueries,
    e: b.a.a.c.e,
  ) {
    // Indices 0 and 1 follow the placeholder order (tableId, roomId). A null id skips idAdapter
    // and is bound as null.
    e.a(0, tableId?.let { h.adapters.idAdapter.b(it) })
    e.a(1, roomId?.let { h.adapters.idAdapter.b(it) })
  }

  private fun notifyInsert(
    listenerList: Function1<String, Unit>,
  ) {
    listenerList("TableRoom")
  }

  // The statement text depends on the argument (NULL only matches with IS), so no statement id is passed.
  public fun delete(tableId: Int?): b.a.a.c.b_2<Long> =
      t_().a("DELETE FROM TableRoom WHERE tableId " + (if (tableId == null) "IS" else "=") + " ?", null) { e ->
    bindDeleteArgs(tableId, this, e)
  }.also { a(-2063651649) { notifyDelete(it) } }

  private fun bindDeleteArgs(
    tableId: Int?,
    h: TableRoomQueries,
    e: b.a.a.c.e,
  ) {
    // A null tableId is bound as null, which the IS form of the statement matches against rows
    // whose tableId is NULL.
    e.a(0, tableId?.let { h.adapters.idAdapter.b(it) })
  }

  private fun notifyDelete(
    listenerList: Function1<String, Unit>,
  ) {
    listenerList("TableRoom")
  }
}
