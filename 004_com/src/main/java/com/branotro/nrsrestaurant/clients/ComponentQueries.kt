/*
 * Stores the components, each with a name and price, that groups, recipes and product extras link
 * to by id. Reads are Query objects on the Components table, so they run again whenever a write
 * here calls notifyQueries for it. Writes upsert or delete by id. The adapter converts ids to Long
 * columns and converts prices to and from the text the price column is read as.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import java.math.BigDecimal

public class ComponentQueries(
  driver: SqlDriver,
  private val componentsAdapter: Components.Adapter,
) : TransacterImpl(driver) {
  /**
   * The SQL column name fills the mapper's description parameter, and priceAdapter decodes price
   * from text. Rows come in no set order.
   */
  public fun <T : Any> selectAll(mapper: (id: Int, description: String, price: BigDecimal) -> T): Query<T> =
      Query(-1_620_001, arrayOf("Components"), driver, "ComponentsEntity.sq", "selectAll",
      "SELECT Components.id, Components.name, Components.price FROM Components") { cursor ->
    mapper(
      componentsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      componentsAdapter.priceAdapter.decode(cursor.getString(2)!!)
    )
  }

  /**
   * count(*) always yields exactly one row, which is 0 for an empty table.
   */
  public fun <T : Any> selectCount(mapper: (count: Long) -> T): Query<T> = Query(-1_620_002,
      arrayOf("Components"), driver, "ComponentsEntity.sq", "selectCount",
      "SELECT count(*) FROM Components") { cursor -> mapper(cursor.getLong(0)!!) }

  /**
   * 1 when at least one component exists, else 0.
   */
  public fun selectExists(): Query<Long> = Query(-1_620_003, arrayOf("Components"), driver,
      "ComponentsEntity.sq", "selectExists", "SELECT EXISTS(SELECT 1 FROM Components)") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Upserts by id. A new id inserts a row. An existing id keeps its row and only name and price
   * change, so the links that name it stay in place.
   */
  public fun saveComponent(id: Int, description: String, price: BigDecimal): QueryResult<Long> {
    val result = driver.execute(-1_620_004,
        "INSERT INTO Components (id, name, price) VALUES (?, ?, ?) ON CONFLICT(id) DO UPDATE SET name = excluded.name, price = excluded.price", 3) {
      bindLong(0, componentsAdapter.idAdapter.encode(id))
      bindString(1, description)
      bindString(2, componentsAdapter.priceAdapter.encode(price))
    }
    notifyQueries(-1_620_004) { emit -> emit("Components") }
    return result
  }

  public fun deleteComponent(id: Int): QueryResult<Long> {
    val result = driver.execute(-1_620_005, "DELETE FROM Components WHERE id = ?", 1) {
      bindLong(0, componentsAdapter.idAdapter.encode(id))
    }
    // Link-table listeners are told too, since ComponentsGroupWithComponents rows name a component
    // by componentId.
    notifyQueries(-1_620_005) { emit -> emit("Components"); emit("ComponentsGroupWithComponents") }
    return result
  }

  public fun deleteAll(): QueryResult<Long> {
    val result = driver.execute(-1_620_006, "DELETE FROM Components", 0)
    // Notifies the same pair of tables as deleteComponent, this time for every component at once.
    notifyQueries(-1_620_006) { emit -> emit("Components"); emit("ComponentsGroupWithComponents") }
    return result
  }
}
