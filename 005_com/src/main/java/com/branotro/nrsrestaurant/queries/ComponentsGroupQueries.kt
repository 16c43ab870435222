/*
 * Reads and writes component groups and their ordered links to components through a SqlDriver. Ids
 * and positions are Int in Kotlin and pass through the adapters to the Long values kept in SQL.
 * Each write then calls notifyQueries with table names, so any live Query that lists one of those
 * tables runs again. updateGroup removes a group's links, so a caller adds them back with
 * insertGroupWithComponents after it.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

/**
 * The select reads columns by index. The id and name use !!, but componentsList may be null. It is
 * null when a group has no links, because GROUP_CONCAT over zero rows gives NULL. Otherwise it
 * holds one entry per link, sorted by position, and each entry joins id, name, price and position.
 */
public class ComponentsGroupQueries(
  driver: SqlDriver,
  private val groupAdapter: ComponentsGroup.ComponentsGroupIdAdapter,
  private val groupWithComponentsAdapter: ComponentsGroupWithComponents.ComponentsGroupWithComponentsAdapter,
) : TransacterImpl(driver) {
  // The component list is one concatenated string; the UUID literals separate fields and entries.
  public fun <T : Any> selectGroupWithComponents(mapper: (
    id: Int,
    name: String,
    componentsList: String?,
  ) -> T): Query<T> = Query(-2119349166, arrayOf("ComponentsGroup", "Components",
      "ComponentsGroupWithComponents"), driver, "ComponentsGroupEntity.sq",
      "getGroupWithComponents", """
  |SELECT
  |    g.id, g.name,
  |    (
  |        SELECT GROUP_CONCAT(sub.c_id || '0197d50b-6643-700a-9b4d-ba2ff4c85d37' || sub.c_name || '0197d50b-6643-700a-9b4d-ba2ff4c85d37' || sub.c_price || '0197d50b-6643-700a-9b4d-ba2ff4c85d37' || sub.c_position, '0197d50a-fca4-74d4-b832-b4cbbb731c95')
  |        FROM (
  |            SELECT
  |                c.id AS c_id,
  |                c.name AS c_name,
  |                c.price AS c_price,
  |                gc.position AS c_position
  |            FROM ComponentsGroupWithComponents gc
  |            INNER JOIN Components c ON gc.componentId = c.id
  |            WHERE gc.componentGroupId = g.id
  |            ORDER BY gc.position
  |        ) AS sub
  |    ) AS componentsList
  |FROM ComponentsGroup g
  """.trimMargin(), { cursor ->
    mapper(
      groupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }
  )

  /**
   * With OR IGNORE, a row that breaks a constraint is skipped without an error, and the driver's
   * row count is then 0.
   */
  public fun insertOrIgnoreGroup(id: Int?, name: String): QueryResult<Long> = driver.execute(-723262618, """INSERT OR IGNORE INTO ComponentsGroup (id, name) VALUES (?, ?)""", 2) {
      if (id != null) {
        bindLong(0, groupAdapter.idAdapter.encode(id))
      } else {
        // A null id binds SQL NULL directly, because the adapter only encodes an Int.
        bindLong(0, null)
      }
      bindString(1, name)
  }.also {
    notifyQueries(-723262618) { emit ->
      emit("ComponentsGroup")
    }
  }

  /**
   * Adds one link, and position is the key the select sorts on: positions 0, 1 and 2 list
   * components in that order. A plain INSERT makes a constraint failure raise an error.
   */
  public fun insertGroupWithComponents(
    groupId: Int,
    componentId: Int,
    position: Int,
  ): QueryResult<Long> = driver.execute(-1286400022,
      """INSERT INTO ComponentsGroupWithComponents (componentGroupId, componentId, position) VALUES (?, ?, ?)""",
      3) {
    bindLong(0, groupWithComponentsAdapter.componentGroupIdAdapter.encode(groupId))
    bindLong(1, groupWithComponentsAdapter.componentIdAdapter.encode(componentId))
    bindLong(2, groupWithComponentsAdapter.positionAdapter.encode(position))
  }.also {
    notifyQueries(-1286400022) { emit ->
      emit("ComponentsGroupWithComponents")
    }
  }

  public fun deleteGroup(id: Int): QueryResult<Long> = driver.execute(-1836673273,
      """DELETE FROM ComponentsGroup WHERE id = ?""", 1) {
      bindLong(0, groupAdapter.idAdapter.encode(id))
  }.also {
    // Besides the group table, this emits the link table and both PriceLookup names, so queries
    // that watch those also run again.
    notifyQueries(-1836673273) { emit ->
      emit("ComponentsGroup")
      emit("ComponentsGroupWithComponents")
      emit("PriceLookupGrouped")
      emit("PriceLookupRequired")
    }
  }

  // Renames the group and removes its component links in one transaction.
  public fun updateGroup(name: String, id: Int): QueryResult<Long> = transactionWithResult {
    // Both statements run in one transaction, so a failure rolls back the rename as well. The
    // method returns the value of the lambda's last statement, the DELETE count: a group with
    // three links gives 3.
    driver.execute(1510137767,
        """UPDATE ComponentsGroup SET name = ? WHERE id = ?""", 2) {
        bindString(0, name)
        bindLong(1, groupAdapter.idAdapter.encode(id))
    }
    driver.execute(1510137768,
        """DELETE FROM ComponentsGroupWithComponents WHERE componentGroupId = ?""", 1) {
        bindLong(0, groupAdapter.idAdapter.encode(id))
    }
  }.also {
    // Notifies once the transaction block has returned, with its own identifier, and lists the
    // same tables as deleteGroup.
    notifyQueries(-378316426) { emit ->
      emit("ComponentsGroup")
      emit("ComponentsGroupWithComponents")
      emit("PriceLookupGrouped")
      emit("PriceLookupRequired")
    }
  }
}
