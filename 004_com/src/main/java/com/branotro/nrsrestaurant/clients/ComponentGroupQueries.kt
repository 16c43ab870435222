/*
 * Keeps the component groups and each group's ordered list of components, in the ComponentsGroup
 * and ComponentsGroupWithComponents tables. Reads are Query objects tied to the tables their SQL
 * names, so they run again whenever a write calls notifyQueries for one of those tables. Every
 * write runs one statement on the driver and then notifies, under the statement's own identifier,
 * the tables it may have changed. The two adapters convert the Int ids and positions to and from
 * the stored Long values in both directions.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import java.math.BigDecimal

public class ComponentGroupQueries(
  driver: SqlDriver,
  private val componentsGroupAdapter: ComponentsGroup.Adapter,
  private val componentsGroupWithComponentsAdapter: ComponentsGroupWithComponents.Adapter,
) : TransacterImpl(driver) {
  /**
   * The SQL has no ORDER BY, so rows come in no set order. A NULL id or name would throw at the !!
   * while mapping.
   */
  public fun <T : Any> selectAll(mapper: (id: Int, name: String) -> T): Query<T> = Query(-1_630_001,
      arrayOf("ComponentsGroup"), driver, "ComponentsGroupEntity.sq", "selectAll",
      "SELECT ComponentsGroup.id, ComponentsGroup.name FROM ComponentsGroup") { cursor ->
    mapper(componentsGroupAdapter.idAdapter.decode(cursor.getLong(0)!!), cursor.getString(1)!!)
  }

  /**
   * The components of every group, in their position order.
   */
  public fun <T : Any> selectGroupComponents(
    mapper: (componentGroupId: Int, id: Int, description: String, price: BigDecimal) -> T,
  ): Query<T> = Query(-1_630_002, arrayOf("ComponentsGroupWithComponents", "Components"), driver,
      "ComponentsGroupEntity.sq", "selectGroupComponents", """
      |SELECT cg.componentGroupId, c.id, c.name, c.price
      |FROM ComponentsGroupWithComponents cg INNER JOIN Components c ON c.id = cg.componentId
      |ORDER BY cg.componentGroupId, cg.position""".trimMargin()) { cursor ->
    mapper(
      componentsGroupWithComponentsAdapter.componentGroupIdAdapter.decode(cursor.getLong(0)!!),
      componentsGroupWithComponentsAdapter.componentIdAdapter.decode(cursor.getLong(1)!!),
      cursor.getString(2)!!,
      BigDecimal(cursor.getString(3)!!)
    )
  }

  /**
   * Upserts by id. A new id inserts a row. An existing id keeps its row and only gets the new
   * name, so the group's component links are untouched and only ComponentsGroup listeners are
   * told.
   */
  public fun saveGroup(id: Int, name: String): QueryResult<Long> {
    val result = driver.execute(-1_630_003, "INSERT INTO ComponentsGroup (id, name) VALUES (?, ?) ON CONFLICT(id) DO UPDATE SET name = excluded.name", 2) {
      bindLong(0, componentsGroupAdapter.idAdapter.encode(id))
      bindString(1, name)
    }
    notifyQueries(-1_630_003) { emit -> emit("ComponentsGroup") }
    return result
  }

  /**
   * INSERT OR REPLACE removes any row that clashes with a unique or primary key of the link table
   * and writes this one, instead of failing. position sets the order in which
   * selectGroupComponents returns a group's components: positions 0, 1, 2 list them in that order.
   */
  public fun insertGroupComponent(componentGroupId: Int, componentId: Int, position: Int): QueryResult<Long> {
    val result = driver.execute(-1_630_004,
        "INSERT OR REPLACE INTO ComponentsGroupWithComponents (componentGroupId, componentId, position) VALUES (?, ?, ?)", 3) {
      bindLong(0, componentsGroupWithComponentsAdapter.componentGroupIdAdapter.encode(componentGroupId))
      bindLong(1, componentsGroupWithComponentsAdapter.componentIdAdapter.encode(componentId))
      bindLong(2, componentsGroupWithComponentsAdapter.positionAdapter.encode(position))
    }
    notifyQueries(-1_630_004) { emit -> emit("ComponentsGroupWithComponents") }
    return result
  }

  /**
   * Listeners of the link table are notified as well as those of ComponentsGroup, because links
   * name their group by componentGroupId.
   */
  public fun deleteAll(): QueryResult<Long> {
    val result = driver.execute(-1_630_005, "DELETE FROM ComponentsGroup", 0)
    notifyQueries(-1_630_005) { emit -> emit("ComponentsGroup"); emit("ComponentsGroupWithComponents") }
    return result
  }

  /** Removes the group; its component links go with it (ON DELETE CASCADE). */
  public fun deleteGroup(id: Int): QueryResult<Long> {
    val result = driver.execute(-1_630_006, "DELETE FROM ComponentsGroup WHERE id = ?", 1) {
      bindLong(0, componentsGroupAdapter.idAdapter.encode(id))
    }
    // PriceLookupRequired and PriceLookupGrouped listeners are also told, since rows in those
    // tables name a componentGroupId.
    notifyQueries(-1_630_006) { emit ->
      emit("ComponentsGroup"); emit("ComponentsGroupWithComponents"); emit("PriceLookupRequired"); emit("PriceLookupGrouped")
    }
    return result
  }

  /** Removes every component link of the group (the group itself stays). */
  public fun deleteGroupComponents(groupId: Int): QueryResult<Long> {
    // The result carries the count the driver reports. A group with no links deletes nothing,
    // which is not an error. Only the link table is notified.
    val result = driver.execute(-1_630_007, "DELETE FROM ComponentsGroupWithComponents WHERE componentGroupId = ?", 1) {
      bindLong(0, componentsGroupWithComponentsAdapter.componentGroupIdAdapter.encode(groupId))
    }
    notifyQueries(-1_630_007) { emit -> emit("ComponentsGroupWithComponents") }
    return result
  }
}
