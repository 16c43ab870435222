/*
 * Reads and writes the Subcategories table through the driver, converting the INTEGER id and
 * department columns to Int through the adapters it is given. The two reads return Query objects
 * that listen under "Subcategories". Each write calls notifyQueries with that name after its
 * statement runs, so those queries re-run. selectByDepartment comes from the companion's
 * subcategoriesOf, which binds the department id every time the query executes.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class SubcategoryQueries(
  driver: SqlDriver,
  private val subcategoriesAdapter: Subcategories.Adapter,
) : TransacterImpl(driver) {
  /**
   * The SELECT's column order fixes cursor indices 0, 1 and 2 for the mapper. A NULL in any of
   * them fails its !! read.
   */
  public fun <T : Any> selectAll(mapper: (id: Int, departmentID: Int, description: String) -> T): Query<T> =
      Query(-1_670_001, arrayOf("Subcategories"), driver, "SubcategoryEntity.sq", "selectAll",
      "SELECT id, departmentID, description FROM Subcategories") { cursor ->
    mapper(
      subcategoriesAdapter.idAdapter.decode(cursor.getLong(0)!!),
      subcategoriesAdapter.departmentIDAdapter.decode(cursor.getLong(1)!!),
      cursor.getString(2)!!
    )
  }

  public fun <T : Any> selectByDepartment(
    departmentId: Int,
    mapper: (id: Int, departmentID: Int, description: String) -> T,
  ): Query<T> = subcategoriesOf(driver, subcategoriesAdapter, departmentId, mapper)

  public fun insert(id: Int, description: String, departmentID: Int): QueryResult<Long> {
    // INSERT OR REPLACE replaces any row already holding this id. The parameters arrive as id,
    // description, departmentID but bind as id, departmentID, description, matching the column
    // list.
    val result = driver.execute(-1_670_003,
        "INSERT OR REPLACE INTO Subcategories (id, departmentID, description) VALUES (?, ?, ?)", 3) {
      bindLong(0, subcategoriesAdapter.idAdapter.encode(id))
      bindLong(1, subcategoriesAdapter.departmentIDAdapter.encode(departmentID))
      bindString(2, description)
    }
    notifyQueries(-1_670_003) { emit -> emit("Subcategories") }
    return result
  }

  /** Removes the department's subcategories whose ids are not in the list. */
  public fun deleteNotIn(departmentID: Int, ids: Collection<Int>): QueryResult<Long> {
    // createArguments makes one placeholder per id. With three ids the statement has four
    // parameters: the department at index 0 and the ids at 1 to 3.
    val idIndexes = createArguments(count = ids.size)
    // No cache identifier is passed because the SQL text changes with the number of ids.
    val result = driver.execute(null, "DELETE FROM Subcategories WHERE departmentID = ? AND id NOT IN $idIndexes",
        1 + ids.size) {
      bindLong(0, subcategoriesAdapter.departmentIDAdapter.encode(departmentID))
      ids.forEachIndexed { index, id -> bindLong(index + 1, subcategoriesAdapter.idAdapter.encode(id)) }
    }
    // Listeners of PriceLookups queries are notified along with those of Subcategories.
    notifyQueries(-1_670_004) { emit -> emit("Subcategories"); emit("PriceLookups") }
    return result
  }

  /** Adds a subcategory and returns the id the database gave it. */
  public fun insertNew(departmentID: Int, description: String): Int = transactionWithResult {
    // Inside the transaction the insert and last_insert_rowid() run on one connection, so the
    // value read belongs to the row just added. The notification after the block runs only if the
    // transaction returns normally.
    driver.execute(-1_670_005, "INSERT INTO Subcategories (departmentID, description) VALUES (?, ?)", 2) {
      bindLong(0, subcategoriesAdapter.departmentIDAdapter.encode(departmentID))
      bindString(1, description)
    }
    driver.executeQuery(null, "SELECT last_insert_rowid()", { cursor ->
      cursor.next()
      QueryResult.Value(subcategoriesAdapter.idAdapter.decode(cursor.getLong(0)!!))
    }, 0).value
  }.also { notifyQueries(-1_670_005) { emit -> emit("Subcategories") } }

  public fun update(description: String, id: Int): QueryResult<Long> {
    val result = driver.execute(-1_670_006, "UPDATE Subcategories SET description = ? WHERE id = ?", 2) {
      bindString(0, description)
      bindLong(1, subcategoriesAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_670_006) { emit -> emit("Subcategories") }
    return result
  }

  internal companion object {
    /**
     * Builds a Query subclass. The row mapper goes to Query's constructor, and execute runs the
     * filtered SELECT with departmentId bound at index 0. Listeners attach under "Subcategories",
     * the name every write above notifies.
     */
    fun <T : Any> subcategoriesOf(
      driver: SqlDriver,
      adapter: Subcategories.Adapter,
      departmentId: Int,
      mapper: (id: Int, departmentID: Int, description: String) -> T,
    ): Query<T> = object : Query<T>({ cursor ->
      mapper(adapter.idAdapter.decode(cursor.getLong(0)!!), adapter.departmentIDAdapter.decode(cursor.getLong(1)!!),
          cursor.getString(2)!!)
    }) {
      override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
          -1_670_002, "SELECT id, departmentID, description FROM Subcategories WHERE departmentID = ?", mapper, 1) {
        bindLong(0, adapter.departmentIDAdapter.encode(departmentId))
      }

      override fun addListener(listener: Listener) = driver.addListener("Subcategories", listener = listener)

      override fun removeListener(listener: Listener) = driver.removeListener("Subcategories", listener = listener)

      override fun toString(): String = "SubcategoryEntity.sq:selectByDepartment"
    }
  }
}
