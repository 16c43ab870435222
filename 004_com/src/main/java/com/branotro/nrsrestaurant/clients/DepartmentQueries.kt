/*
 * Reads and writes the Departments table and passes subcategory reads to SubcategoryQueries. Reads
 * are Query objects tied to their tables, so they run again when a write here calls notifyQueries
 * for one of them. saveDepartment upserts a whole row by id. deleteById also notifies the tables
 * whose rows depend on a department. departmentsAdapter converts ids, VAT rates and prices to and
 * from their stored Long and text forms. The nullable vatException and taxCategory pass through
 * plain toLong and toInt, so null stays null.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import java.math.BigDecimal

/**
 * Departments and their subcategories.
 */
public class DepartmentQueries(
  driver: SqlDriver,
  private val departmentsAdapter: Departments.Adapter,
  private val subcategoriesAdapter: Subcategories.Adapter,
) : TransacterImpl(driver) {
  /**
   * Every column read with !! must be non-NULL or mapping throws. vatException and taxCategory may
   * be NULL and reach the mapper as null. Rows come in no set order.
   */
  public fun <T : Any> selectAll(
    mapper: (id: Int, description: String, vatRate: Int, price: BigDecimal, maxPrice: BigDecimal,
        available: Boolean, closeReceipt: Boolean, categoryType: String, vatException: Int?,
        taxCategory: Int?, subjectToTax: Boolean) -> T,
  ): Query<T> = Query(-1_660_001, arrayOf("Departments"), driver, "DepartmentEntity.sq", "selectAll",
      """SELECT id, description, vatRate, price, maxPrice, available, closeReceipt, categoryType, vatException,
      | taxCategory, subjectToTax FROM Departments""".trimMargin()) { cursor ->
    mapper(
      departmentsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      departmentsAdapter.vatRateAdapter.decode(cursor.getLong(2)!!),
      departmentsAdapter.priceAdapter.decode(cursor.getString(3)!!),
      departmentsAdapter.maxPriceAdapter.decode(cursor.getString(4)!!),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)?.toInt(),
      cursor.getLong(9)?.toInt(),
      cursor.getBoolean(10)!!
    )
  }

  /**
   * ON CONFLICT DO UPDATE rewrites every column except id in place. Unlike a delete followed by a
   * re-insert, it leaves alone the subcategories and products that reference the department.
   */
  public fun saveDepartment(
    id: Int, description: String, vatRate: Int, price: BigDecimal, maxPrice: BigDecimal, available: Boolean,
    closeReceipt: Boolean, categoryType: String, vatException: Int?, taxCategory: Int?, subjectToTax: Boolean,
  ): QueryResult<Long> {
    val result = driver.execute(-1_660_002, """INSERT INTO Departments (id, description, vatRate,
        | price, maxPrice, available, closeReceipt, categoryType, vatException, taxCategory, subjectToTax)
        | VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        | ON CONFLICT(id) DO UPDATE SET description = excluded.description, vatRate = excluded.vatRate,
        | price = excluded.price, maxPrice = excluded.maxPrice, available = excluded.available,
        | closeReceipt = excluded.closeReceipt, categoryType = excluded.categoryType,
        | vatException = excluded.vatException, taxCategory = excluded.taxCategory, subjectToTax = excluded.subjectToTax""".trimMargin(), 11) {
      bindLong(0, departmentsAdapter.idAdapter.encode(id))
      bindString(1, description)
      bindLong(2, departmentsAdapter.vatRateAdapter.encode(vatRate))
      // price and maxPrice are stored as the adapter's text, the same form selectAll reads back
      // with getString.
      bindString(3, departmentsAdapter.priceAdapter.encode(price))
      bindString(4, departmentsAdapter.maxPriceAdapter.encode(maxPrice))
      bindBoolean(5, available)
      bindBoolean(6, closeReceipt)
      bindString(7, categoryType)
      // A null binds SQL NULL, so saving a department with null clears a stored vatException or
      // taxCategory.
      bindLong(8, vatException?.toLong())
      bindLong(9, taxCategory?.toLong())
      bindBoolean(10, subjectToTax)
    }
    notifyQueries(-1_660_002) { emit -> emit("Departments") }
    return result
  }

  /**
   * Built by SubcategoryQueries.subcategoriesOf with this object's driver and subcategories
   * adapter, so its SQL, listeners and mapping are whatever that function sets up.
   */
  public fun <T : Any> selectSubcategories(
    departmentId: Int,
    mapper: (id: Int, departmentID: Int, description: String) -> T,
  ): Query<T> = SubcategoryQueries.subcategoriesOf(driver, subcategoriesAdapter, departmentId, mapper)

  /** Removes the department; its subcategories go with it and its products keep no department. */
  public fun deleteById(id: Int): QueryResult<Long> {
    val result = driver.execute(-1_660_003, "DELETE FROM Departments WHERE id = ?", 1) {
      bindLong(0, departmentsAdapter.idAdapter.encode(id))
    }
    // Listeners of Subcategories and PriceLookups are told along with those of Departments, as the
    // delete changes rows in both.
    notifyQueries(-1_660_003) { emit -> emit("Departments"); emit("Subcategories"); emit("PriceLookups") }
    return result
  }
}
