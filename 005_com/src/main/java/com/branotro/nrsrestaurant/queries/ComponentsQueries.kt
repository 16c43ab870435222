/*
 * Runs SQL against the Components table through the SqlDriver, converting id and price between
 * Kotlin values and stored long and string columns with the given adapter. The read returns a
 * Query whose rows pass through the caller's mapper. Each write first executes its statement, then
 * notifies listeners of four table names so that queries watching them re-run.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.clients.Components
import java.math.BigDecimal

public class ComponentsQueries(
  driver: SqlDriver,
  private val componentsAdapter: Components.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indexes follow the SELECT column order (0 id, 1 name, 2 price), and the !! makes any
   * NULL column throw. The query listens only on the Components table.
   */
  public fun <T : Any> selectAllComponents(mapper: (
    id: Int,
    name: String,
    price: BigDecimal,
  ) -> T): Query<T> = Query(1301707093, arrayOf("Components"), driver, "ComponentsEntity.sq",
      "getAllComponents", "SELECT Components.id, Components.name, Components.price FROM Components",
      { cursor ->
    mapper(
      componentsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      componentsAdapter.priceAdapter.decode(cursor.getString(2)!!)
    )
  }
  )

  public fun insertOrReplaceComponent(
    id: Int?,
    name: String,
    price: BigDecimal,
  ): QueryResult<Long> {
    val result = driver.execute(915275053, "INSERT OR REPLACE INTO Components(id, name, price) VALUES (?, ?, ?)", 3) {
      // A null id is bound as SQL NULL instead of being passed through the adapter.
      if (id != null) {
        bindLong(0, componentsAdapter.idAdapter.encode(id))
      } else {
        bindLong(0, null)
      }
      bindString(1, name)
      // Price is bound as the adapter's string encoding, which selectAllComponents decodes back.
      bindString(2, componentsAdapter.priceAdapter.encode(price))
    }
    // Like update and delete, this also notifies the tables that read component name and price.
    notifyQueries(915275053) { emit ->
      emit("Components")
      emit("ComponentsGroupWithComponents")
      emit("PriceLookupExtras")
      emit("PriceLookupRecipe")
    }
    return result
  }

  public fun updateComponent(
    name: String,
    price: BigDecimal,
    id: Int,
  ): QueryResult<Long> {
    val result = driver.execute(1260221245, "UPDATE Components SET name = ?, price = ? WHERE id = ?", 3) {
      bindString(0, name)
      bindString(1, componentsAdapter.priceAdapter.encode(price))
      bindLong(2, componentsAdapter.idAdapter.encode(id))
    }
    notifyQueries(1260221245) { emit ->
      emit("Components")
      emit("ComponentsGroupWithComponents")
      emit("PriceLookupExtras")
      emit("PriceLookupRecipe")
    }
    return result
  }

  /**
   * Listeners are notified whether or not any row matched the id.
   */
  public fun deleteComponent(id: Int): QueryResult<Long> {
    val result = driver.execute(763609119, "DELETE FROM Components WHERE id = ?", 1) {
      bindLong(0, componentsAdapter.idAdapter.encode(id))
    }
    notifyQueries(763609119) { emit ->
      emit("Components")
      emit("ComponentsGroupWithComponents")
      emit("PriceLookupExtras")
      emit("PriceLookupRecipe")
    }
    return result
  }
}
