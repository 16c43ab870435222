/*
 * Wraps SQL on the Subcategories table for a SqlDriver: read methods return Query objects that
 * re-run when the table is notified, while writes run at once and then notify listeners. Every id
 * value passes through CartSummaryAdapter.first and every departmentID through
 * CartSummaryAdapter.second, which convert between Int and the Long the driver binds and reads.
 * The insert-then-read and update-then-read operations run two statements in one transaction
 * through private ExecutableQuery classes, and notify only after that transaction returns. The
 * delete and the update also notify PriceLookups listeners.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Gets transactionWithResult, notifyQueries and createArguments from TransacterImpl, which holds
 * the driver used by every method here.
 */
public class SubcategoriesQueries(
  driver: SqlDriver,
  private val CartSummaryAdapter: CartSummary.CartSummaryHolder,
) : TransacterImpl(driver) {
  // Inserts a subcategory and yields the highest id in the table afterwards.
  public fun selectSubcategory(
    departmentID: Int,
    description: String,
  ): ExecutableQuery<Subcategory> = InsertSubcategoryQuery(departmentID, description) { cursor ->
    val id = cursor.getLong(0)
    // MAX(id) can come back as null, so decoding is skipped then and Subcategory receives null.
    Subcategory(id?.let { CartSummaryAdapter.first.decode(it).toInt() })
  }

  /**
   * Runs UpdateSubcategoryQuery, whose read-back SELECT returns a row only when a subcategory with
   * this id exists, so the caller gets no value when no row matched.
   */
  public fun updateSubcategory(description: String, id: Int): ExecutableQuery<Int> =
      UpdateSubcategoryQuery(description, id) { cursor ->
    val id_ = cursor.getLong(0)!!
    CartSummaryAdapter.first.decode(id_).toInt()
  }

  /**
   * A live query for one department: its listeners fire whenever Subcategories is notified, and
   * every write in this class notifies it.
   */
  public fun <T : Any> getSubcategoriesByDepartment(departmentID: Int, mapper: (
    id: Int,
    departmentID: Int,
    description: String,
  ) -> T): Query<T> = SelectSubcategoriesQuery(departmentID) { cursor ->
    mapper(
      CartSummaryAdapter.first.decode(cursor.getLong(0)!!),
      CartSummaryAdapter.second.decode(cursor.getLong(1)!!),
      cursor.getString(2)!!
    )
  }

  /**
   * Unfiltered form of the same row mapping, so the mapper receives ids and departmentIDs already
   * decoded to Int.
   */
  public fun <T : Any> getAllSubcategories(mapper: (
    id: Int,
    departmentID: Int,
    description: String,
  ) -> T): Query<T> = Query(1_640_683_828, arrayOf("Subcategories"), driver, "Subcategories.sq",
      "getAllSubCategories",
      "SELECT Subcategories.id, Subcategories.departmentID, Subcategories.description FROM Subcategories")
      { cursor ->
    mapper(
      CartSummaryAdapter.first.decode(cursor.getLong(0)!!),
      CartSummaryAdapter.second.decode(cursor.getLong(1)!!),
      cursor.getString(2)!!
    )
  }

  public fun insert(
    id: Int?,
    departmentID: Int,
    description: String,
  ): QueryResult<Long> {
    // A null id is bound as SQL NULL, because the let chain passes null straight to bindLong
    // without calling the adapter.
    val result = driver.execute(875_835_864,
        """INSERT INTO Subcategories (id, departmentID, description) VALUES (?, ?, ?)""", 3)
        {
      id?.let { CartSummaryAdapter.first.encode(it) }
      .let { bindLong(0, it) }
      bindLong(1, CartSummaryAdapter.second.encode(departmentID))
      bindString(2, description)
    }
    // Notification happens after execute, so Query objects listening on Subcategories re-read and
    // see the new row.
    notifyQueries(875_835_864) { emit ->
      emit("Subcategories")
     }
    return result
  }

  public fun deleteSubcategoriesExcept(departmentID: Int, subcategoryIds: Collection<Int>):
      QueryResult<Long> {
    // createArguments makes one placeholder per id, so two ids give (?, ?); the SQL text therefore
    // changes with the collection size, which is why no fixed statement identifier is passed.
    val subcategoryIdsIndexes = createArguments(count = subcategoryIds.size)
    val result = driver.execute(null,
        """DELETE FROM Subcategories WHERE departmentID = ? AND id NOT IN $subcategoryIdsIndexes""",
        1 + subcategoryIds.size) {
      bindLong(0, CartSummaryAdapter.second.encode(departmentID))
      // Placeholder 0 holds departmentID, so ids start at index 1: ids [4, 7] bind at 1 and 2,
      // which matches the 1 + size parameter count.
      subcategoryIds.forEachIndexed { index, subcategoryIds_ ->
        bindLong(index + 1, CartSummaryAdapter.first.encode(subcategoryIds_))
      }
    }
    // Both PriceLookups and Subcategories listeners re-run after the delete.
    notifyQueries(-595_246_232) { emit ->
      emit("PriceLookups")
      emit("Subcategories")
     }
    return result
  }

  /**
   * Keeps departmentID so that each re-execution triggered by a table change binds the same
   * filter.
   */
  private inner class SelectSubcategoriesQuery<out T : Any>(
    public val departmentID: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Subcategories", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Subcategories", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_766_955_485,
        """SELECT Subcategories.id, Subcategories.departmentID, Subcategories.description FROM Subcategories WHERE departmentID = ?""",
        mapper, 1) {
      bindLong(0, CartSummaryAdapter.second.encode(departmentID))
    }

    override fun toString(): String = "Subcategories.sq:getSubcategories"
  }

  private inner class InsertSubcategoryQuery<out T : Any>(
    public val departmentID: Int,
    public val description: String,
    mapper: (SqlCursor) -> T,
  ) : ExecutableQuery<T>(mapper) {
    /**
     * The INSERT and SELECT MAX(id) share one transaction, and the caller's mapper runs over the
     * SELECT cursor, so the result is the largest id present once the insert has run.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        transactionWithResult {
      driver.execute(-1_078_901_081,
          """INSERT INTO Subcategories (departmentID, description) VALUES (?, ?)""", 2) {
        bindLong(0, CartSummaryAdapter.second.encode(departmentID))
        bindString(1, description)
      }
      driver.executeQuery(-1_078_901_080,
          """SELECT MAX(id) FROM Subcategories""", mapper, 0)
    }.also {
      // Placed in also, so listeners are notified only after the transaction block has returned.
      notifyQueries(-443_580_298) { emit ->
        emit("Subcategories")
      }
    }

    override fun toString(): String = "Subcategories.sq:insert"
  }

  private inner class UpdateSubcategoryQuery<out T : Any>(
    public val description: String,
    public val id: Int,
    mapper: (SqlCursor) -> T,
  ) : ExecutableQuery<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        transactionWithResult {
      // The same id is bound twice, once in the UPDATE and again in the read-back SELECT, inside
      // one transaction.
      driver.execute(-298_092_361,
          """UPDATE Subcategories SET description = ? WHERE id = ?""", 2) {
        bindString(0, description)
        bindLong(1, CartSummaryAdapter.first.encode(id))
      }
      driver.executeQuery(-298_092_360,
          """SELECT id FROM Subcategories WHERE id = ?""", mapper, 1) {
        bindLong(0, CartSummaryAdapter.first.encode(id))
      }
    }.also {
      notifyQueries(-98_634_106) { emit ->
        emit("PriceLookups")
        emit("Subcategories")
      }
    }

    override fun toString(): String = "Subcategories.sq:update"
  }
}
