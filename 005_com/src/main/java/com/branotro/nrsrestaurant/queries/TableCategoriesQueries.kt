/*
 * Reads and writes the TableCategories table through a SqlDriver, converting id and priceList
 * between Int and Long with a TableCategoryAdapters pair. Reads return a Query that re-runs when
 * TableCategories is notified, while the delete and the upsert notify both TableCategories and
 * TableRoom listeners after they run.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver

public class TableCategoriesQueries(
  driver: SqlDriver,
  private val TableCategoryAdapter: TableCategory2.TableCategoryAdapters,
) : TransacterImpl(driver) {
  /**
   * Passes the TableCategory2 constructor as the mapper, so callers receive plain row objects.
   */
  public fun getAllTableCategories(): Query<TableCategory2> = getTableCategories {
      id, name, priceList ->
    TableCategory2(id, name, priceList)
  }

  /**
   * priceList is nullable: a null cell skips the adapter, and the mapper receives null.
   */
  public fun <T : Any> getTableCategories(mapper: (
    id: Int,
    name: String,
    priceList: Int?,
  ) -> T): Query<T> = Query(-1_305_418_878, arrayOf("TableCategories"), driver,
      "TableCategoriesEntity.sq", "getTableCategories",
      """SELECT TableCategories.id, TableCategories.name, TableCategories.priceList FROM TableCategories""")
      { cursor ->
    mapper(
      TableCategoryAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { TableCategoryAdapter.priceListAdapter.decode(it) }
    )
  }

  public fun deleteTableCategoriesExcept(allIds: Collection<Int>): QueryResult<Long> {
    val allIdsIndexes = createArguments(count = allIds.size)
    val result = driver.execute(null,
        """DELETE FROM TableCategories WHERE id NOT IN $allIdsIndexes""", allIds.size) {
      // There is no leading parameter, so ids bind from index 0: ids [2, 5] bind at 0 and 1.
      allIds.forEachIndexed { index, allIds_ ->
        bindLong(index, TableCategoryAdapter.idAdapter.encode(allIds_))
      }
    }
    notifyQueries(1_266_298_771) { emit ->
      emit("TableCategories")
      emit("TableRoom")
     }
    return result
  }

  /**
   * Upserts with an UPDATE followed by INSERT OR IGNORE in one transaction: an existing id gets
   * updated and, given a uniqueness constraint on id, the insert is skipped, while a new id
   * matches no row in the UPDATE and is inserted. The result returned is the INSERT's, since it is
   * the last statement in the block.
   */
  public fun upsertTableCategory(
    name: String,
    priceList: Int?,
    id: Int,
  ): QueryResult<Long> = transactionWithResult {
    driver.execute(1_437_210_240,
        """UPDATE TableCategories SET name = ?, priceList = ? WHERE id = ?""", 3) {
      bindString(0, name)
      // A null priceList is bound as SQL NULL without going through the adapter.
      bindLong(1, priceList?.let { TableCategoryAdapter.priceListAdapter.encode(it) })
      bindLong(2, TableCategoryAdapter.idAdapter.encode(id))
    }
    driver.execute(1_437_210_241,
        """INSERT OR IGNORE INTO TableCategories (id, name, priceList) VALUES (?, ?, ?)""", 3) {
      bindLong(0, TableCategoryAdapter.idAdapter.encode(id))
      bindString(1, name)
      bindLong(2, priceList?.let { TableCategoryAdapter.priceListAdapter.encode(it) })
    }
  }.also {
    notifyQueries(586_969_743) { emit ->
      emit("TableCategories")
      emit("TableRoom")
     }
  }
}
