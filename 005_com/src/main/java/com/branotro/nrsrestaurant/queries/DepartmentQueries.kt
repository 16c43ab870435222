/*
 * Reads and writes rows of the Departments table through a SqlDriver, turning each cursor row into
 * caller-chosen values with the injected adapters. The read methods build Query objects that run
 * their SQL only when executed, and re-run for listeners when their tables change. Ids below 99
 * form the ordinary department list, while ids of 99 and up are reached only by the unfiltered
 * query and the delivery lookup. The write methods run their statements and then notify listeners
 * of Departments, PriceLookups and Subcategories, so live queries on those tables refresh after a
 * delete or upsert.
 */
package com.branotro.nrsrestaurant.queries

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.math.BigDecimal

/**
 * Both adapters convert between Kotlin values and stored column values. departmentAdapter handles
 * the Int ids and rates and the BigDecimal prices, which are stored as text; subcategoryAdapter
 * decodes only the joined subcategory id and departmentID.
 */
class DepartmentQueries(
  driver: SqlDriver,
  private val departmentAdapter: Department.Adapter,
  private val subcategoryAdapter: CartSummary.Adapter,
) : TransacterImpl(driver) {
  /**
   * The mapper receives the eleven columns in table order. Columns read with !! must be non-null
   * in the database or mapping throws, while vatException and taxCategory are decoded only when
   * present and otherwise passed as null. The id < 99 filter hides ids of 99 and above, so with
   * ids 1, 5 and 99 the caller sees rows 1 and 5.
   */
  public fun <T : Any> getAllDepartments(mapper: (
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
  ) -> T): Query<T> = Query(753070918, arrayOf("Departments"), driver, "DepartmentEntity.sq",
      "getAllDepartments", "SELECT Departments.id, Departments.description, Departments.vatRate, Departments.price, Departments.maxPrice, Departments.available, Departments.closeReceipt, Departments.categoryType, Departments.vatException, Departments.taxCategory, Departments.subjectToTax FROM Departments WHERE id < 99") { cursor ->
    mapper(
      departmentAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      departmentAdapter.vatRateAdapter.decode(cursor.getLong(2)!!),
      departmentAdapter.priceAdapter.decode(cursor.getString(3)!!),
      departmentAdapter.maxPriceAdapter.decode(cursor.getString(4)!!),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.let { departmentAdapter.vatExceptionAdapter.decode(it) },
      cursor.getLong(9)?.let { departmentAdapter.taxCategoryAdapter.decode(it) },
      cursor.getBoolean(10)!!
    )
  }

  /**
   * Passes each row straight into the Department constructor, so it keeps the id < 99 filter and
   * the same null rules.
   */
  public fun getAllDepartmentEntities(): Query<Department> = getAllDepartments { id, description,
      vatRate, price, maxPrice, available, closeReceipt, categoryType, vatException, taxCategory,
      subjectToTax ->
    Department(
      id,
      description,
      vatRate,
      price,
      maxPrice,
      available,
      closeReceipt,
      categoryType,
      vatException,
      taxCategory,
      subjectToTax
    )
  }

  /**
   * Uses the same columns and decoding as getAllDepartments but has no WHERE clause, so ids from
   * 99 upward are returned too; with ids 1, 5 and 99, all three rows come back.
   */
  public fun <T : Any> getAllDepartmentsPlusTakeAwayDelivery(mapper: (
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
  ) -> T): Query<T> = Query(1494790473, arrayOf("Departments"), driver, "DepartmentEntity.sq",
      "getAllDepartmentsPlusTakeAwayDelivery", "SELECT Departments.id, Departments.description, Departments.vatRate, Departments.price, Departments.maxPrice, Departments.available, Departments.closeReceipt, Departments.categoryType, Departments.vatException, Departments.taxCategory, Departments.subjectToTax FROM Departments") { cursor ->
    mapper(
      departmentAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      departmentAdapter.vatRateAdapter.decode(cursor.getLong(2)!!),
      departmentAdapter.priceAdapter.decode(cursor.getString(3)!!),
      departmentAdapter.maxPriceAdapter.decode(cursor.getString(4)!!),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.let { departmentAdapter.vatExceptionAdapter.decode(it) },
      cursor.getLong(9)?.let { departmentAdapter.taxCategoryAdapter.decode(it) },
      cursor.getBoolean(10)!!
    )
  }

  /**
   * Because of the LEFT JOIN, a department yields one row per matching subcategory, with its own
   * columns repeated each time. A department with no subcategories yields a single row whose last
   * three values are null: department 3 with two subcategories gives two rows, and department 4
   * with none gives one row with id_, departmentID and description_ null. The query listens on
   * both tables, so a change to either re-runs it.
   */
  public fun <T : Any> getDepartmentsWithSubcategories(mapper: (
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
    id_: Int?,
    departmentID: Int?,
    description_: String?,
  ) -> T): Query<T> = Query(-1166465392, arrayOf("Departments", "Subcategories"), driver,
      "DepartmentEntity.sq", "getAllDepartmentsWithSubcategories", "SELECT Departments.id, Departments.description, Departments.vatRate, Departments.price, Departments.maxPrice, Departments.available, Departments.closeReceipt, Departments.categoryType, Departments.vatException, Departments.taxCategory, Departments.subjectToTax, Subcategories.id, Subcategories.departmentID, Subcategories.description FROM Departments LEFT JOIN Subcategories ON Departments.id = Subcategories.departmentID WHERE Departments.id < 99") { cursor ->
    mapper(
      departmentAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      departmentAdapter.vatRateAdapter.decode(cursor.getLong(2)!!),
      departmentAdapter.priceAdapter.decode(cursor.getString(3)!!),
      departmentAdapter.maxPriceAdapter.decode(cursor.getString(4)!!),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.let { departmentAdapter.vatExceptionAdapter.decode(it) },
      cursor.getLong(9)?.let { departmentAdapter.taxCategoryAdapter.decode(it) },
      cursor.getBoolean(10)!!,
      cursor.getLong(11)?.let { subcategoryAdapter.idAdapter.decode(it) },
      cursor.getLong(12)?.let { subcategoryAdapter.departmentIDAdapter.decode(it) },
      cursor.getString(13)
    )
  }

  // Returns the lowest department id that is not in use.
  public fun <T : Any> getMaxIdDpt(mapper: (first_missing_integer: Long?) -> T): Query<T> = Query(-1298125777, arrayOf("Departments"), driver, "DepartmentEntity.sq", "getMaxIDDpt", """
  |WITH RECURSIVE numbers(n) AS (
  |  SELECT 1
  |  UNION ALL
  |  SELECT n + 1
  |  FROM numbers
  |  WHERE n < (SELECT MAX(id) + 1 FROM Departments)
  |)
  |SELECT MIN(n) AS first_missing_integer
  |FROM numbers
  |LEFT JOIN Departments
  |  ON numbers.n = Departments.id
  |WHERE Departments.id IS NULL
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Wraps the mapping in DepartmentByIdQuery, so the id is kept with the query and bound again on
   * each execution; the result holds the rows whose id equals the argument, or none.
   */
  public fun <T : Any> getDepartmentById(id: Int, mapper: (
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
  ) -> T): Query<T> = DepartmentByIdQuery(id) { cursor ->
    mapper(
      departmentAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      departmentAdapter.vatRateAdapter.decode(cursor.getLong(2)!!),
      departmentAdapter.priceAdapter.decode(cursor.getString(3)!!),
      departmentAdapter.maxPriceAdapter.decode(cursor.getString(4)!!),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.let { departmentAdapter.vatExceptionAdapter.decode(it) },
      cursor.getLong(9)?.let { departmentAdapter.taxCategoryAdapter.decode(it) },
      cursor.getBoolean(10)!!
    )
  }

  /**
   * Finds departments with an id of 99 or above that share the categoryType of the department with
   * the given id. If no row has that id, the subquery gives NULL, the equality is never true and
   * the result is empty. The given department itself appears only if its own id is 99 or above.
   */
  public fun <T : Any> getDeliverDepartment(id: Int, mapper: (
    id: Int,
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
  ) -> T): Query<T> = DeliverDepartmentQuery(id) { cursor ->
    mapper(
      departmentAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      departmentAdapter.vatRateAdapter.decode(cursor.getLong(2)!!),
      departmentAdapter.priceAdapter.decode(cursor.getString(3)!!),
      departmentAdapter.maxPriceAdapter.decode(cursor.getString(4)!!),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.let { departmentAdapter.vatExceptionAdapter.decode(it) },
      cursor.getLong(9)?.let { departmentAdapter.taxCategoryAdapter.decode(it) },
      cursor.getBoolean(10)!!
    )
  }

  public fun deleteDepartment(id: Int): QueryResult<Long> {
    // The returned QueryResult carries the driver's affected-row count, which is 0 when no
    // department had this id.
    val __result = driver.execute(-1882201331, """DELETE FROM Departments WHERE id = ?""", 1) {
      bindLong(0, departmentAdapter.idAdapter.encode(id))
    }
    // Listeners on all three tables are told to re-query, not only those on Departments, so views
    // over price lookups and subcategories also refresh after a delete.
    notifyQueries(-1882201331) { emit ->
      emit("Departments")
      emit("PriceLookups")
      emit("Subcategories")
    }
    return __result
  }

  // Updates the department with the given id, or inserts it when no such row exists.
  public fun upsertDepartment(
    description: String,
    vatRate: Int,
    price: BigDecimal,
    maxPrice: BigDecimal,
    available: Boolean,
    closeReceipt: Boolean,
    categoryType: String,
    vatException: Int?,
    taxCategory: Int?,
    subjectToTax: Boolean,
    id: Int,
  ): QueryResult<Long> {
    // The UPDATE and INSERT run in one transaction, so they commit or roll back together. The
    // block's value, and so this method's result, is the INSERT's affected-row count: 1 when a new
    // row was added, and 0 when an existing row was updated and the insert was ignored.
    val __result = transactionWithResult {
      // Runs first: it changes the row if this id exists and otherwise affects nothing, leaving
      // the insert to create the row.
      driver.execute(659971074, """
          |UPDATE Departments SET description = ?, vatRate = ?, price = ?, maxPrice = ?, available = ?, closeReceipt = ?, categoryType = ?, vatException = ?, taxCategory = ?, subjectToTax = ?
          |    WHERE id = ?
          """.trimMargin(), 11) {
            // Placeholders are numbered from 0 in the order they appear in the SQL, so id is bound
            // last here at index 10 but first in the INSERT.
            bindString(0, description)
            bindLong(1, departmentAdapter.vatRateAdapter.encode(vatRate))
            bindString(2, departmentAdapter.priceAdapter.encode(price))
            bindString(3, departmentAdapter.maxPriceAdapter.encode(maxPrice))
            bindBoolean(4, available)
            bindBoolean(5, closeReceipt)
            bindString(6, categoryType)
            // A null vatException skips the adapter and binds SQL NULL; taxCategory is handled the
            // same way below.
            bindLong(7, vatException?.let { departmentAdapter.vatExceptionAdapter.encode(it) })
            bindLong(8, taxCategory?.let { departmentAdapter.taxCategoryAdapter.encode(it) })
            bindBoolean(9, subjectToTax)
            bindLong(10, departmentAdapter.idAdapter.encode(id))
          }
      // After a matching UPDATE the row already exists, so OR IGNORE drops this insert when a
      // constraint on id rejects the duplicate, instead of failing the transaction.
      driver.execute(659971075, """INSERT OR IGNORE INTO Departments (id, description, vatRate, price, maxPrice, available, closeReceipt, categoryType, vatException, taxCategory, subjectToTax) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 11) {
            bindLong(0, departmentAdapter.idAdapter.encode(id))
            bindString(1, description)
            bindLong(2, departmentAdapter.vatRateAdapter.encode(vatRate))
            bindString(3, departmentAdapter.priceAdapter.encode(price))
            bindString(4, departmentAdapter.maxPriceAdapter.encode(maxPrice))
            bindBoolean(5, available)
            bindBoolean(6, closeReceipt)
            bindString(7, categoryType)
            bindLong(8, vatException?.let { departmentAdapter.vatExceptionAdapter.encode(it) })
            bindLong(9, taxCategory?.let { departmentAdapter.taxCategoryAdapter.encode(it) })
            bindBoolean(10, subjectToTax)
          }
    }
    // Runs only after the transaction block returns, so listeners re-query once both statements
    // have been applied.
    notifyQueries(1319121041) { emit ->
      emit("Departments")
      emit("PriceLookups")
      emit("Subcategories")
    }
    return __result
  }

  /**
   * Keeps the id so that each execution binds it again.
   */
  private inner class DepartmentByIdQuery<out T : Any>(
    public val id: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers only on Departments, so changes to other tables do not re-run this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Departments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Departments", listener = listener)
    }

    /**
     * executeQuery hands the cursor to the mapper built in getDepartmentById; the final 1 is the
     * number of bound parameters.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(659904138,
        """SELECT Departments.id, Departments.description, Departments.vatRate, Departments.price, Departments.maxPrice, Departments.available, Departments.closeReceipt, Departments.categoryType, Departments.vatException, Departments.taxCategory, Departments.subjectToTax FROM Departments WHERE id = ?""", mapper, 1) {
      bindLong(0, departmentAdapter.idAdapter.encode(id))
    }

    /**
     * This label names the source file and the query, and is what appears when the query is
     * printed.
     */
    override fun toString(): String = "DepartmentEntity.sq:getDepartmentById"
  }

  /**
   * Has the same structure as DepartmentByIdQuery, but the stored departmentId is used only to
   * pick the category to match.
   */
  private inner class DeliverDepartmentQuery<out T : Any>(
    public val departmentId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registering on Departments covers both the outer rows and the subquery's row, so a change to
     * either one re-runs the query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Departments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Departments", listener = listener)
    }

    /**
     * On integer ids, id > 98 is the same cut as id >= 99, the exact complement of the id < 99
     * filter in getAllDepartments.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(627823697,
        """SELECT Departments.id, Departments.description, Departments.vatRate, Departments.price, Departments.maxPrice, Departments.available, Departments.closeReceipt, Departments.categoryType, Departments.vatException, Departments.taxCategory, Departments.subjectToTax FROM Departments WHERE id > 98 AND categoryType = (SELECT categoryType FROM Departments WHERE id = ?)""", mapper, 1) {
      // The given id feeds only the subquery, not the outer id filter.
      bindLong(0, departmentAdapter.idAdapter.encode(departmentId))
    }

    override fun toString(): String = "DepartmentEntity.sq:getDeliverDepartment"
  }
}
