/*
 * Reads and deletes rows of PriceLookupGrouped, each tying a price lookup and its position to a
 * component within a component group. The read is a one-shot ExecutableQuery that a private inner
 * query class runs inside a transaction. The delete removes one component's rows from one group
 * and then notifies PriceLookupGrouped listeners.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.clients.PriceLookupGrouped.Adapter
import com.branotro.nrsrestaurant.clients.grouped.ComponentSetRecord

class PriceLookupGroupedQueries(
  driver: SqlDriver,
  private val PriceLookupGroupedAdapter: Adapter,
) : TransacterImpl(driver) {
  /**
   * The adapter decodes each row's lookup id and position into a ComponentSetRecord.
   */
  public fun selectGroupedLookups(componentGroupId: Int): ExecutableQuery<ComponentSetRecord> =
      PriceLookupGroupedIdsQuery(componentGroupId) { cursor ->
    ComponentSetRecord(
      PriceLookupGroupedAdapter.priceLookupIdAdapter.decode(cursor.getLong(0)!!),
      PriceLookupGroupedAdapter.positionAdapter.decode(cursor.getLong(1)!!)
    )
  }

  public fun deleteByComponent(componentId: Int, componentGroupId: Int): QueryResult<Long> {
    // Only rows matching both the component and the group are removed, so the same component stays
    // in any other group.
    val result = driver.execute(1343731357,
        """DELETE FROM PriceLookupGrouped WHERE componentId == ? AND componentGroupId == ?""", 2) {
          bindLong(0, PriceLookupGroupedAdapter.componentIdAdapter.encode(componentId))
          bindLong(1, PriceLookupGroupedAdapter.componentGroupIdAdapter.encode(componentGroupId))
        }
    notifyQueries(1343731357) { emit -> emit("PriceLookupGrouped") }
    return result
  }

  /**
   * Being inner lets execute reach the outer class's driver, adapter and transaction helpers.
   */
  private inner class PriceLookupGroupedIdsQuery<out T : Any>(
    private val groupId: Int,
    mapper: (SqlCursor) -> T,
  ) : ExecutableQuery<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        transactionWithResult {
      // DISTINCT collapses rows that repeat a lookup id and position pair. For example, two
      // components in the group that share lookup 5 at position 1 yield one record.
      driver.executeQuery(942387203,
          """
      |SELECT DISTINCT priceLookupId, position
      |    FROM PriceLookupGrouped
      |    WHERE componentGroupId == ?""".trimMargin(), mapper, 1) {
        bindLong(0, PriceLookupGroupedAdapter.componentGroupIdAdapter.encode(groupId))
      }
    }

    override fun toString(): String = "PriceLookupGroupedEntity.sq:getPriceLookupIds"
  }
}
