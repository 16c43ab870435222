/*
 * Mirrors the grouped lookup queries for the PriceLookupRequired table, whose rows tie a price
 * lookup and position to a component in a component group. A private inner query class runs the
 * select inside a transaction and returns one-shot results. The delete clears one component from
 * one group before signalling PriceLookupRequired listeners.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.clients.PriceLookupRequired.Adapter
import com.branotro.nrsrestaurant.clients.required.ComponentGroupRecord

class PriceLookupRequiredQueries(
  driver: SqlDriver,
  private val PriceLookupRequiredAdapter: Adapter,
) : TransacterImpl(driver) {
  /**
   * Both stored Longs are decoded through the adapter before they become a ComponentGroupRecord.
   */
  public fun selectRequiredLookups(componentGroupId: Int): ExecutableQuery<ComponentGroupRecord> =
      PriceLookupRequiredIdsQuery(componentGroupId) { cursor ->
    ComponentGroupRecord(
      PriceLookupRequiredAdapter.priceLookupIdAdapter.decode(cursor.getLong(0)!!),
      PriceLookupRequiredAdapter.positionAdapter.decode(cursor.getLong(1)!!)
    )
  }

  public fun deleteByComponent(componentId: Int, componentGroupId: Int): QueryResult<Long> {
    // Matches on component and group together, so that component's rows in other groups are kept.
    val result = driver.execute(1279303050,
        """DELETE FROM PriceLookupRequired WHERE componentId == ? AND componentGroupId == ?""", 2) {
          bindLong(0, PriceLookupRequiredAdapter.componentIdAdapter.encode(componentId))
          bindLong(1, PriceLookupRequiredAdapter.componentGroupIdAdapter.encode(componentGroupId))
        }
    notifyQueries(1279303050) { emit -> emit("PriceLookupRequired") }
    return result
  }

  /**
   * Declared inner so its execute can use the enclosing driver, adapter and transaction support.
   */
  private inner class PriceLookupRequiredIdsQuery<out T : Any>(
    private val groupId: Int,
    mapper: (SqlCursor) -> T,
  ) : ExecutableQuery<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        transactionWithResult {
      // DISTINCT returns each lookup id and position pair once. For example, three components
      // listing lookup 7 at position 2 give a single record.
      driver.executeQuery(-1703136714,
          """
      |SELECT DISTINCT priceLookupId, position
      |    FROM PriceLookupRequired
      |    WHERE componentGroupId == ?""".trimMargin(), mapper, 1) {
        bindLong(0, PriceLookupRequiredAdapter.componentGroupIdAdapter.encode(groupId))
      }
    }

    /**
     * Fixed label returned as this query's text form.
     */
    override fun toString(): String = "PriceLookupRequiredEntity.sq:getPriceLookupIds"
  }
}
