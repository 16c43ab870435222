/*
 * Reads and writes the SQLite tables behind price lookups: the lookup rows with their department
 * and subcategory, printer links in PrinterPriceLookupPivot, and four component link tables
 * (required, grouped, recipe, extras). Each select returns a Query whose cursor columns are
 * decoded through the injected column adapters and handed, in SELECT order, to a caller-supplied
 * mapper. Observed selects register a listener on each table their SQL reads. Each write runs
 * through the driver and then calls notifyQueries with the table names it touches, so listening
 * queries re-run. Multi-statement writes run inside transactionWithResult so their statements
 * commit or roll back together, and related lists come back as delimited text columns that callers
 * must parse.
 */
package com.branotro.nrsrestaurant.pricelookup

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import java.math.BigDecimal
import kotlin.text.trimMargin

/**
 * Every Int, BigDecimal or Map value crosses the driver through one of these adapters: ids and
 * foreign keys are encoded to Long, and prices and the otherPrices map to String. Changing an
 * adapter therefore changes what both the binders and the cursor mappers see for that column. The
 * driver is shared with TransacterImpl, which supplies transactionWithResult, notifyQueries and
 * createArguments.
 */
public class PriceLookupQueries(
  driver: SqlDriver,
  private val priceLookupAdapter: PriceLookupAdapter,
  private val printerAdapter: PrinterAdapter,
  private val categoryAdapter: CategoryAdapter,
  private val extrasAdapter: ExtrasAdapter,
  private val groupedAdapter: GroupedAdapter,
  private val recipeAdapter: RecipeAdapter,
  private val requiredAdapter: RequiredAdapter,
  private val departmentsAdapter: DepartmentsAdapter,
  private val subcategoryAdapter: SubcategoryAdapter,
) : TransacterImpl(driver) {
  /**
   * Returns lookups from any department, favorite or not, whose id is in [minId, maxId) and whose
   * description matches the LIKE pattern. The pattern is used as is, so callers supply % or _
   * wildcards, and SQLite's LIKE ignores ASCII case by default. Cursor columns 0–19 line up with
   * the SELECT list in AllPriceLookupsQuery, which has no Departments join, so there is no
   * dptAvailable or vatRate and column 14 is otherPrices. Columns read with !! throw if the row
   * holds NULL. The three subcategory columns come from a LEFT JOIN and are null for lookups
   * without a subcategory.
   */
  public fun <T : Any> selectAllPriceLookups(
    minId: Int?,
    maxId: Int?,
    descriptionPattern: String,
    mapper: (
      id: Int,
      description: String,
      department: Int?,
      subcategoryID: Int?,
      subcategoryDepartmentID: Int?,
      subcategoryDescription: String?,
      price: BigDecimal,
      maxPrice: BigDecimal,
      priceTakeAway: BigDecimal,
      priceDelivery: BigDecimal,
      favorite: Boolean,
      sameVatDelivery: Boolean,
      openPrice: Boolean,
      available: Boolean,
      otherPrices: Map<Int, BigDecimal>,
      printers: String?,
      required: String?,
      recipe: String?,
      singleExtras: String?,
      extras: String?,
    ) -> T,
  ): Query<T> = AllPriceLookupsQuery(minId, maxId, descriptionPattern) { cursor ->
    mapper(
      priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { priceLookupAdapter.departmentAdapter.decode(it) },
      cursor.getLong(3)?.let { subcategoryAdapter.subcategoryIDAdapter.decode(it) },
      cursor.getLong(4)?.let { subcategoryAdapter.subcategoryDepartmentIDAdapter.decode(it) },
      cursor.getString(5),
      priceLookupAdapter.priceAdapter.decode(cursor.getString(6)!!),
      priceLookupAdapter.maxPriceAdapter.decode(cursor.getString(7)!!),
      priceLookupAdapter.priceTakeAwayAdapter.decode(cursor.getString(8)!!),
      priceLookupAdapter.priceDeliveryAdapter.decode(cursor.getString(9)!!),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      priceLookupAdapter.otherPricesAdapter.decode(cursor.getString(14)!!),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19)
    )
  }

  /**
   * Lists lookups whose description matches the pattern, leaving out excludedId. The department's
   * description sits in column 3, which shifts every later column up by one compared with
   * selectAllPriceLookups. The SQL joins Departments with an INNER JOIN, so only lookups whose
   * department row exists are returned, and departmentDescription is read with !!. Only the
   * printers text is attached; no component lists are read.
   */
  public fun <T : Any> selectAllPriceLookupsForComponents(
    descriptionPattern: String,
    excludedId: Int,
    mapper: (
      id: Int,
      description: String,
      department: Int?,
      departmentDescription: String,
      subcategoryID: Int?,
      subcategoryDepartmentID: Int?,
      subcategoryDescription: String?,
      price: BigDecimal,
      maxPrice: BigDecimal,
      priceTakeAway: BigDecimal,
      priceDelivery: BigDecimal,
      favorite: Boolean,
      sameVatDelivery: Boolean,
      openPrice: Boolean,
      available: Boolean,
      otherPrices: Map<Int, BigDecimal>,
      printers: String?,
    ) -> T,
  ): Query<T> = PriceLookupsForComponentsQuery(descriptionPattern, excludedId) { cursor ->
    mapper(
      priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { priceLookupAdapter.departmentAdapter.decode(it) },
      cursor.getString(3)!!,
      cursor.getLong(4)?.let { subcategoryAdapter.subcategoryIDAdapter.decode(it) },
      cursor.getLong(5)?.let { subcategoryAdapter.subcategoryDepartmentIDAdapter.decode(it) },
      cursor.getString(6),
      priceLookupAdapter.priceAdapter.decode(cursor.getString(7)!!),
      priceLookupAdapter.maxPriceAdapter.decode(cursor.getString(8)!!),
      priceLookupAdapter.priceTakeAwayAdapter.decode(cursor.getString(9)!!),
      priceLookupAdapter.priceDeliveryAdapter.decode(cursor.getString(10)!!),
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!,
      priceLookupAdapter.otherPricesAdapter.decode(cursor.getString(15)!!),
      cursor.getString(16)
    )
  }

  /**
   * Reads the same 22 columns as selectPriceLookupWithDepartment, limited to favorite = 1 across
   * all departments. Column 14 is the department's available flag and column 15 its vatRate,
   * decoded through departmentsAdapter. A lookup whose department is NULL or missing is dropped by
   * the INNER JOIN.
   */
  public fun <T : Any> selectFavoritesWithSearch(
    minId: Int?,
    maxId: Int?,
    descriptionPattern: String,
    mapper: (
      id: Int,
      description: String,
      department: Int?,
      subcategoryID: Int?,
      subcategoryDepartmentID: Int?,
      subcategoryDescription: String?,
      price: BigDecimal,
      maxPrice: BigDecimal,
      priceTakeAway: BigDecimal,
      priceDelivery: BigDecimal,
      favorite: Boolean,
      sameVatDelivery: Boolean,
      openPrice: Boolean,
      available: Boolean,
      dptAvailable: Boolean,
      vatRate: Int,
      otherPrices: Map<Int, BigDecimal>,
      printers: String?,
      required: String?,
      recipe: String?,
      singleExtras: String?,
      extras: String?,
    ) -> T,
  ): Query<T> = FavoritesWithSearchQuery(minId, maxId, descriptionPattern) { cursor ->
    mapper(
      priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { priceLookupAdapter.departmentAdapter.decode(it) },
      cursor.getLong(3)?.let { subcategoryAdapter.subcategoryIDAdapter.decode(it) },
      cursor.getLong(4)?.let { subcategoryAdapter.subcategoryDepartmentIDAdapter.decode(it) },
      cursor.getString(5),
      priceLookupAdapter.priceAdapter.decode(cursor.getString(6)!!),
      priceLookupAdapter.maxPriceAdapter.decode(cursor.getString(7)!!),
      priceLookupAdapter.priceTakeAwayAdapter.decode(cursor.getString(8)!!),
      priceLookupAdapter.priceDeliveryAdapter.decode(cursor.getString(9)!!),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!,
      departmentsAdapter.vatRateAdapter.decode(cursor.getLong(15)!!),
      priceLookupAdapter.otherPricesAdapter.decode(cursor.getString(16)!!),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21)
    )
  }

  /**
   * Filters by department, id range, description pattern and optional subcategory. A null
   * subcategoryId returns every lookup in the department, including those with no subcategory.
   * Example: departmentId 3, minId 1, maxId null, pattern "%" and subcategoryId 7 give every
   * lookup of department 3 with id >= 1 whose subcategory is 7.
   */
  public fun <T : Any> selectPriceLookupWithDepartment(
    departmentId: Int,
    minId: Int?,
    maxId: Int?,
    descriptionPattern: String,
    subcategoryId: Int?,
    mapper: (
      id: Int,
      description: String,
      department: Int?,
      subcategoryID: Int?,
      subcategoryDepartmentID: Int?,
      subcategoryDescription: String?,
      price: BigDecimal,
      maxPrice: BigDecimal,
      priceTakeAway: BigDecimal,
      priceDelivery: BigDecimal,
      favorite: Boolean,
      sameVatDelivery: Boolean,
      openPrice: Boolean,
      available: Boolean,
      dptAvailable: Boolean,
      vatRate: Int,
      otherPrices: Map<Int, BigDecimal>,
      printers: String?,
      required: String?,
      recipe: String?,
      singleExtras: String?,
      extras: String?,
    ) -> T,
  ): Query<T> = PriceLookupWithDepartmentQuery(departmentId, minId, maxId, descriptionPattern,
      subcategoryId) { cursor ->
    mapper(
      priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { priceLookupAdapter.departmentAdapter.decode(it) },
      cursor.getLong(3)?.let { subcategoryAdapter.subcategoryIDAdapter.decode(it) },
      cursor.getLong(4)?.let { subcategoryAdapter.subcategoryDepartmentIDAdapter.decode(it) },
      cursor.getString(5),
      priceLookupAdapter.priceAdapter.decode(cursor.getString(6)!!),
      priceLookupAdapter.maxPriceAdapter.decode(cursor.getString(7)!!),
      priceLookupAdapter.priceTakeAwayAdapter.decode(cursor.getString(8)!!),
      priceLookupAdapter.priceDeliveryAdapter.decode(cursor.getString(9)!!),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!,
      departmentsAdapter.vatRateAdapter.decode(cursor.getLong(15)!!),
      priceLookupAdapter.otherPricesAdapter.decode(cursor.getString(16)!!),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21)
    )
  }

  /**
   * Applies only the department and description filters, with no id range or subcategory, so the
   * whole matching department comes back in one Query. Columns are decoded exactly as in
   * selectPriceLookupWithDepartment.
   */
  public fun <T : Any> selectPriceLookupWithDepartmentFlow(
    departmentId: Int,
    descriptionPattern: String,
    mapper: (
      id: Int,
      description: String,
      department: Int?,
      subcategoryID: Int?,
      subcategoryDepartmentID: Int?,
      subcategoryDescription: String?,
      price: BigDecimal,
      maxPrice: BigDecimal,
      priceTakeAway: BigDecimal,
      priceDelivery: BigDecimal,
      favorite: Boolean,
      sameVatDelivery: Boolean,
      openPrice: Boolean,
      available: Boolean,
      dptAvailable: Boolean,
      vatRate: Int,
      otherPrices: Map<Int, BigDecimal>,
      printers: String?,
      required: String?,
      recipe: String?,
      singleExtras: String?,
      extras: String?,
    ) -> T,
  ): Query<T> = PriceLookupWithDepartmentFlowQuery(departmentId, descriptionPattern) { cursor ->
    mapper(
      priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { priceLookupAdapter.departmentAdapter.decode(it) },
      cursor.getLong(3)?.let { subcategoryAdapter.subcategoryIDAdapter.decode(it) },
      cursor.getLong(4)?.let { subcategoryAdapter.subcategoryDepartmentIDAdapter.decode(it) },
      cursor.getString(5),
      priceLookupAdapter.priceAdapter.decode(cursor.getString(6)!!),
      priceLookupAdapter.maxPriceAdapter.decode(cursor.getString(7)!!),
      priceLookupAdapter.priceTakeAwayAdapter.decode(cursor.getString(8)!!),
      priceLookupAdapter.priceDeliveryAdapter.decode(cursor.getString(9)!!),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!,
      departmentsAdapter.vatRateAdapter.decode(cursor.getLong(15)!!),
      priceLookupAdapter.otherPricesAdapter.decode(cursor.getString(16)!!),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21)
    )
  }

  /**
   * Returns every lookup that has a department row, with no WHERE clause. This Query is built
   * directly from a table array instead of a Query subclass, so the names in that array decide
   * which notifications make it re-run, and they must cover every table the SQL reads. Apart from
   * the missing WHERE, the SQL and the column decoding match the department-aware selects.
   */
  public fun <T : Any> getAllPriceLookupWithDepartment(mapper: (
    id: Int,
    description: String,
    department: Int?,
    subcategoryID: Int?,
    subcategoryDepartmentID: Int?,
    subcategoryDescription: String?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    dptAvailable: Boolean,
    vatRate: Int,
    otherPrices: Map<Int, BigDecimal>,
    printers: String?,
    required: String?,
    recipe: String?,
    singleExtras: String?,
    extras: String?,
  ) -> T): Query<T> = Query(840468521, arrayOf("ComponentsGroup", "Components",
      "ComponentsGroupWithComponents", "PriceLookupRequired", "PriceLookupRecipe",
      "PriceLookupGrouped", "PriceLookupExtras", "ThermalPrinters", "PrinterPriceLookupPivot",
      "PriceLookups", "Subcategories", "Departments"), driver, "PriceLookupEntity.sq",
      "getAllPriceLookupWithDepartment", """
      |WITH GroupedComponents AS (
      |	SELECT
      |		g.id, g.name,
      |		GROUP_CONCAT(c.id || '|' || c.name || '|' || c.price || '|' || gc.position, ',') AS componentsList
      |	FROM ComponentsGroup g
      |	LEFT JOIN ComponentsGroupWithComponents gc ON gc.componentGroupId = g.id
      |	LEFT JOIN Components c ON gc.componentId = c.id
      |	GROUP BY g.id
      |),
      |
      |RequiredComponents AS (
      |    SELECT
      |		req.priceLookupId,
      |		req.position,
      |		g.id,
      |		g.name,
      |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
      |	FROM PriceLookupRequired req
      |	LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
      |	GROUP BY req.priceLookupId, g.id
      |),
      |
      |RecipeComponents AS (
      |    SELECT
      |		r.priceLookupId,
      |		r.position,
      |		c.id,
      |		c.name,
      |		c.price
      |	FROM PriceLookupRecipe r
      |	LEFT JOIN Components c ON r.componentId = c.id
      |	ORDER BY r.position
      |),
      |
      |SingleExtrasComponents AS (
      |    SELECT
      |        req.priceLookupId,
      |		req.position,
      |        g.id,
      |        g.name,
      |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
      |    FROM PriceLookupGrouped req
      |    LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
      |    GROUP BY req.priceLookupId, g.id
      |),
      |
      |ExtrasComponents AS (
      |    SELECT
      |		r.priceLookupId,
      |		r.position,
      |		c.id,
      |		c.name,
      |		c.price
      |	FROM PriceLookupExtras r
      |	LEFT JOIN Components c ON r.componentId = c.id
      |	ORDER BY r.position
      |),
      |
      |Printers AS (
      |	SELECT p.id AS printerId, p.name, p.ip, p.connected, p.selected, p.soundInPrint, pl.pluId FROM PrinterPriceLookupPivot pl
      | 	JOIN ThermalPrinters p ON pl.printerId = p.id
      |)
      |
      |SELECT
      |    p.id,
      |    p.description,
      |    p.department,
      |    s.id AS subcategoryID,
      |    s.departmentID AS subcategoryDepartmentID,
      |    s.description AS subcategoryDescription,
      |    p.price,
      |    p.maxPrice,
      |    p.priceTakeAway,
      |    p.priceDelivery,
      |    p.favorite,
      |    p.sameVatDelivery,
      |    p.openPrice,
      |    p.available,
      |    d.available AS dptAvailable,
      |    d.vatRate,
      |    p.otherPrices,
      |    (SELECT GROUP_CONCAT(printerId || '|' || name || '|' || ip || '|' || connected || '|' || selected || '|' || soundInPrint, '&') FROM Printers WHERE pluId = p.id) AS printers,
      |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM RequiredComponents WHERE priceLookupId = p.id) AS required,
      |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM RecipeComponents WHERE priceLookupId = p.id) AS recipe,
      |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM SingleExtrasComponents WHERE priceLookupId = p.id) AS singleExtras,
      |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM ExtrasComponents WHERE priceLookupId = p.id) AS extras
      |FROM PriceLookups p
      |INNER JOIN Departments d ON d.id = p.department
      |LEFT JOIN Subcategories s ON s.id = p.subcategory
      """.trimMargin()) { cursor ->
    mapper(
      priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { priceLookupAdapter.departmentAdapter.decode(it) },
      cursor.getLong(3)?.let { subcategoryAdapter.subcategoryIDAdapter.decode(it) },
      cursor.getLong(4)?.let { subcategoryAdapter.subcategoryDepartmentIDAdapter.decode(it) },
      cursor.getString(5),
      priceLookupAdapter.priceAdapter.decode(cursor.getString(6)!!),
      priceLookupAdapter.maxPriceAdapter.decode(cursor.getString(7)!!),
      priceLookupAdapter.priceTakeAwayAdapter.decode(cursor.getString(8)!!),
      priceLookupAdapter.priceDeliveryAdapter.decode(cursor.getString(9)!!),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!,
      departmentsAdapter.vatRateAdapter.decode(cursor.getLong(15)!!),
      priceLookupAdapter.otherPricesAdapter.decode(cursor.getString(16)!!),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21)
    )
  }

  /**
   * Finds the smallest positive id that no lookup uses. The recursive CTE counts n from 1 up to
   * MAX(id)+1, the LEFT JOIN keeps only the n with no matching row, and MIN picks the lowest.
   * Example: ids 1, 2, 4 give n = 1..5 and unused 3 and 5, so the result is 3; ids 1, 2, 3 give 4.
   * With an empty table MAX(id) is NULL, the recursion stops after n = 1, and the result is 1. The
   * number of generated rows grows with the largest id, not with the row count.
   */
  public fun <T : Any> getMaxIDPLU(mapper: (first_missing_integer: Long?) -> T): Query<T> =
      Query(337654921, arrayOf("PriceLookups"), driver, "PriceLookupEntity.sq", "getMaxIDPLU", """
  |WITH RECURSIVE numbers(n) AS (
  |  SELECT 1
  |  UNION ALL
  |  SELECT n + 1
  |  FROM numbers
  |  WHERE n < (SELECT MAX(id) + 1 FROM PriceLookups)
  |)
  |SELECT MIN(n) AS first_missing_integer
  |FROM numbers
  |LEFT JOIN PriceLookups
  |  ON numbers.n = PriceLookups.id
  |WHERE PriceLookups.id IS NULL
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Returns the first id of each page of pageSize rows in id order, plus startId if a row with
   * that id exists. Example: ids 10, 20, 30, 40, 50 with pageSize 2 and startId 40 are numbered
   * 1–5. (n-1) % 2 is 0 for rows 1, 3 and 5, giving 10, 30 and 50, and the second CASE branch adds
   * 40, so the result holds 10, 30, 40 and 50. With pageSize 0 SQLite's modulo yields NULL, so
   * only startId can match.
   */
  public fun pageBoundaries(pageSize: Long, startId: Int): Query<Int> = PageBoundariesQuery(pageSize,
      startId) { cursor ->
    priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!)
  }

  /**
   * Reads the price fields of every lookup, with no filter or joins. Here the column order is
   * price, priceDelivery, priceTakeAway, while the other selects put priceTakeAway before
   * priceDelivery. The mapper's parameters follow this order.
   */
  public fun <T : Any> getOtherPrices(mapper: (
    id: Int,
    description: String,
    price: BigDecimal,
    priceDelivery: BigDecimal,
    priceTakeAway: BigDecimal,
    otherPrices: Map<Int, BigDecimal>,
  ) -> T): Query<T> = Query(-153546613, arrayOf("PriceLookups"), driver, "PriceLookupEntity.sq",
      "getOtherPrices",
      "SELECT id, description, price, priceDelivery, priceTakeAway, otherPrices FROM PriceLookups") { cursor ->
    mapper(
      priceLookupAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      priceLookupAdapter.priceAdapter.decode(cursor.getString(2)!!),
      priceLookupAdapter.priceDeliveryAdapter.decode(cursor.getString(3)!!),
      priceLookupAdapter.priceTakeAwayAdapter.decode(cursor.getString(4)!!),
      priceLookupAdapter.otherPricesAdapter.decode(cursor.getString(5)!!)
    )
  }

  /**
   * COUNT(*) always yields exactly one row, so the !! never meets NULL, and an empty table gives
   * 0.
   */
  public fun getFavoriteCount(): Query<Long> =
      Query(-442175068, arrayOf("PriceLookups"), driver, "PriceLookupEntity.sq", "getFavoriteCount",
      """
      |SELECT COUNT(*) FROM PriceLookups
      |WHERE favorite = 1
      """.trimMargin()) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Sets the subcategory of one lookup, or clears it when given null. The fixed identifier lets
   * the driver reuse the prepared statement across calls.
   */
  public fun updateSubcategory(subcategory: Int?, id: Int): QueryResult<Long> =
      driver.execute(1855592206, """UPDATE PriceLookups SET subcategory = ? WHERE id = ?""", 2) {
    bindSubcategory(subcategory, id, this)
  }.also {
    // Only PriceLookups is written, but the notification also names the four component link tables
    // and the printer pivot, so every observed query that reads any of them re-runs.
    notifyQueries(1855592206) { callback -> notifySubcategoryChanged(callback) }
  }

  /**
   * Sets subcategory to NULL on every lookup currently in subcategoryId whose id is not in
   * excludedIds. A null subcategoryId switches the operator to IS, so the statement then targets
   * lookups that already have no subcategory and leaves them unchanged.
   */
  public fun clearSubcategory(subcategoryId: Int?, excludedIds: Collection<Int>): QueryResult<Long> {
    // createArguments builds one placeholder per excluded id; three ids give (?, ?, ?). The
    // parameter count 1 + excludedIds.size passed to execute must match this list plus the
    // subcategory placeholder.
    val excludedIdsIndexes = createArguments(count = excludedIds.size)
    // The SQL text depends on subcategoryId and on how many ids are excluded, so the identifier is
    // null and no prepared statement is cached.
    val _result = driver.execute(null,
        "UPDATE PriceLookups SET subcategory = NULL WHERE subcategory ${if (subcategoryId == null) "IS" else "="} ? AND id NOT IN $excludedIdsIndexes",
        1 + excludedIds.size) {
      // Binds subcategoryId at index 0 and the excluded ids from index 1 on, matching the
      // placeholder order.
      bindSubcategoryExcept(subcategoryId, excludedIds, this)
    }
    // The notification comes after execute returns and names the same six tables as
    // updateSubcategory.
    notifyQueries(-1127377604) { callback -> notifyClearSubcategoryChanged(callback) }
    return _result
  }

  /**
   * Links a component group to one lookup as required. The INSERT … SELECT writes one
   * PriceLookupRequired row per component in the group, all sharing the given position, so a group
   * with no components inserts nothing. The placeholders are numbered, so ?2 appears twice in the
   * SQL but is bound once, which is why the count is 3. The read queries GROUP BY lookup and group
   * id, so these rows show up as a single required entry.
   */
  public fun insertRequiredComponent(
    priceLookupId: Int,
    componentGroupId: Int,
    position: Int,
  ): QueryResult<Long> = driver.execute(800973433, """
      |INSERT INTO PriceLookupRequired (priceLookupId, componentGroupId, position, componentId) SELECT ?1, ?2, ?3, componentId FROM ComponentsGroupWithComponents WHERE componentGroupId = ?2
      """.trimMargin(), 3) {
    // Indexes 0–2 fill ?1–?3.
    bindRequiredComponents(priceLookupId, componentGroupId, position, this)
  }.also {
    // Only listeners on PriceLookupRequired are notified.
    notifyQueries(800973433) { callback -> notifyRequiredChanged(callback) }
  }

  /**
   * Adds a single recipe row linking one component at a position. Unlike the grouped inserts, it
   * does not expand a group into its components.
   */
  public fun insertRecipeComponent(
    priceLookupId: Int,
    componentId: Int,
    position: Int,
  ): QueryResult<Long> = driver.execute(1023867624,
      """INSERT INTO PriceLookupRecipe (priceLookupId, componentId, position) VALUES (?, ?, ?)""",
      3) {
    // Binds the three values in VALUES-clause order.
    bindRecipeComponents(priceLookupId, componentId, position, this)
  }.also {
    notifyQueries(1023867624) { callback -> notifyRecipeChanged(callback) }
  }

  /**
   * Adds one extras row, the single-component counterpart of insertGroupedComponent. The read
   * queries list extras as id|name|price|position entries joined by commas.
   */
  public fun insertExtrasComponent(
    priceLookupId: Int,
    componentId: Int,
    position: Int,
  ): QueryResult<Long> = driver.execute(669750205,
      """INSERT INTO PriceLookupExtras (priceLookupId, componentId, position) VALUES (?, ?, ?)""", 3) {
    bindExtrasComponents(priceLookupId, componentId, position, this)
  }.also {
    notifyQueries(669750205) { callback -> notifyExtrasChanged(callback) }
  }

  /**
   * Performs the same group expansion as insertRequiredComponent, but into PriceLookupGrouped,
   * which the read queries expose as the singleExtras column.
   */
  public fun insertGroupedComponent(
    priceLookupId: Int,
    componentGroupId: Int,
    position: Int,
  ): QueryResult<Long> = driver.execute(-215401273,
      """INSERT INTO PriceLookupGrouped (priceLookupId, componentGroupId, position, componentId) SELECT ?1, ?2, ?3, componentId FROM ComponentsGroupWithComponents WHERE componentGroupId = ?2""",
      3) {
    bindGroupedComponents(priceLookupId, componentGroupId, position, this)
  }.also {
    notifyQueries(-215401273) { callback -> notifyGroupedChanged(callback) }
  }

  /**
   * Removes the PriceLookups row by id. The notification also names the link and pivot tables, so
   * any observed query that joins them re-runs.
   */
  public fun deletePriceLookup(id: Int): QueryResult<Long> = driver.execute(707218855,
      """DELETE FROM PriceLookups WHERE id = ?""", 1) {
    bindPriceLookupId(id, this)
  }.also {
    notifyQueries(707218855) { callback -> notifyDeleteChanged(callback) }
  }

  /**
   * Rewrites the price columns of one lookup without touching its description, flags or links. The
   * map is stored through otherPricesAdapter as one string, so the whole map is replaced, not
   * merged.
   */
  public fun updatePrices(
    price: BigDecimal,
    priceDelivery: BigDecimal,
    priceTakeAway: BigDecimal,
    otherPrices: Map<Int, BigDecimal>,
    id: Int,
  ): QueryResult<Long> = driver.execute(793024855, """
      |UPDATE PriceLookups SET price = ?, priceDelivery = ?, priceTakeAway = ?, otherPrices = ? WHERE id = ?
      """.trimMargin(), 5) {
    // Bind order follows the SET clause, with the id last for the WHERE.
    bindPrices(price, priceDelivery, priceTakeAway, otherPrices, id, this)
  }.also {
    notifyQueries(793024855) { callback -> notifyPricesChanged(callback) }
  }

  /**
   * Saves a lookup as a whole. Inside one transaction, saveAllPriceLookup updates or inserts the
   * row, reconciles printer links with printerIds and removes all component links, so a failure in
   * any statement rolls back the rest. Component links have to be added again afterwards with the
   * insert methods. The returned value is the driver's result for the last DELETE, on
   * PriceLookupRequired, not for the row update.
   */
  public fun savePriceLookup(
    description: String,
    departmentId: Int?,
    subcategoryId: Int?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    otherPrices: Map<Int, BigDecimal>,
    id: Int,
    printerIds: Collection<Int?>,
  ): QueryResult<Long> = transactionWithResult {
    saveAllPriceLookup(printerIds, description, departmentId, subcategoryId, price, maxPrice,
        priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, otherPrices,
        id)
  }.also {
    // Called once after the whole transaction body, naming all six tables the body may change,
    // rather than once per statement.
    notifyQueries(-762623027) { callback -> notifySavePriceLookupChanged(callback) }
  }

  /**
   * Clears the extras, grouped, recipe and required links of one lookup in one transaction. The
   * lookup row and its printer links stay. The result is the driver's value for the final DELETE,
   * on PriceLookupRequired.
   */
  public fun deleteComponents(id: Int): QueryResult<Long> = transactionWithResult {
    executeDeleteComponents(id)
  }.also {
    notifyQueries(1667201170) { callback -> notifyDeleteComponentsChanged(callback) }
  }

  /**
   * Makes printerId's link set exactly priceLookupIds. All of the printer's existing pivot rows
   * are deleted, then one row is inserted for each listed id that exists in PriceLookups; ids with
   * no lookup row are skipped by the INSERT … SELECT. Both steps share one transaction, so a
   * failed insert keeps the old links.
   */
  public fun assignPriceLookupsToPrinter(printerId: Int?, priceLookupIds: Collection<Int>): QueryResult<Long> =
      transactionWithResult {
    replacePrinterPivots(printerId, priceLookupIds)
  }.also {
    notifyQueries(-1044640790) { callback -> notifyPrinterPivotChanged(callback) }
  }

  /**
   * Holds the filter values so execute can bind them each time the Query runs or re-runs after a
   * notification.
   */
  private inner class AllPriceLookupsQuery<out T : Any>(
    public val minId: Int?,
    public val maxId: Int?,
    public val descriptionPattern: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on every table the SQL reads except Departments, which this query does not join. A
     * table left out here would not trigger a refresh when it changes.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", listener =
          listener)
    }

    /**
     * Must name the same tables as addListener so the listener is fully detached.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", listener =
          listener)
    }

    /**
     * The WHERE needs a non-null minId: with minId null the first test is false for every row and
     * the result is empty, while a null maxId removes the upper bound. Example: minId 100 and
     * maxId 200 keep ids 100 through 199. Printers come back as
     * id|name|ip|connected|selected|soundInPrint joined by &. Required and singleExtras entries
     * read position+id+name=list, joined by &, where list holds id|name|price|position entries
     * joined by commas, or the literal NULL when the group has no components.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-956086910, """
    |WITH GroupedComponents AS (
    |	SELECT
    |		g.id, g.name,
    |		GROUP_CONCAT(c.id || '|' || c.name || '|' || c.price || '|' || gc.position, ',') AS componentsList
    |	FROM ComponentsGroup g
    |	LEFT JOIN ComponentsGroupWithComponents gc ON gc.componentGroupId = g.id
    |	LEFT JOIN Components c ON gc.componentId = c.id
    |	GROUP BY g.id
    |),
    |
    |RequiredComponents AS (
    |    SELECT
    |		req.priceLookupId,
    |		req.position,
    |		g.id,
    |		g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |	FROM PriceLookupRequired req
    |	LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |	GROUP BY req.priceLookupId, g.id
    |),
    |
    |RecipeComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupRecipe r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |SingleExtrasComponents AS (
    |    SELECT
    |        req.priceLookupId,
    |		req.position,
    |        g.id,
    |        g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |    FROM PriceLookupGrouped req
    |    LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |    GROUP BY req.priceLookupId, g.id
    |),
    |
    |ExtrasComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupExtras r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |Printers AS (
    |	SELECT p.id AS printerId, p.name, p.ip, p.connected, p.selected, p.soundInPrint, pl.pluId FROM PrinterPriceLookupPivot pl
    | 	JOIN ThermalPrinters p ON pl.printerId = p.id
    |)
    |
    |SELECT
    |    p.id,
    |    p.description,
    |    p.department,
    |    s.id AS subcategoryID,
    |    s.departmentID AS subcategoryDepartmentID,
    |    s.description AS subcategoryDescription,
    |    p.price,
    |    p.maxPrice,
    |    p.priceTakeAway,
    |    p.priceDelivery,
    |    p.favorite,
    |    p.sameVatDelivery,
    |    p.openPrice,
    |    p.available,
    |    p.otherPrices,
    |    (SELECT GROUP_CONCAT(printerId || '|' || name || '|' || ip || '|' || connected || '|' || selected || '|' || soundInPrint, '&') FROM Printers WHERE pluId = p.id) AS printers,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM RequiredComponents WHERE priceLookupId = p.id) AS required,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM RecipeComponents WHERE priceLookupId = p.id) AS recipe,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM SingleExtrasComponents WHERE priceLookupId = p.id) AS singleExtras,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM ExtrasComponents WHERE priceLookupId = p.id) AS extras
    |FROM PriceLookups p
    |LEFT JOIN Subcategories s ON s.id = p.subcategory
    |WHERE (? IS NOT NULL AND p.id >= ?) AND (p.id < ? OR ? IS NULL) AND p.description LIKE ?
    """.trimMargin(), mapper, 5, binders = {
      bindAllQuery(this, this@AllPriceLookupsQuery)
    })

    /**
     * Returns a fixed label naming the source file and the query, used whenever the Query is
     * printed.
     */
    override fun toString(): String = "PriceLookupEntity.sq:getAllPriceLookups"
  }

  /**
   * Carries the description pattern and the one id to leave out of the results.
   */
  private inner class PriceLookupsForComponentsQuery<out T : Any>(
    public val descriptionPattern: String,
    public val excludedId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens only to the printer, lookup, department and subcategory tables that this lighter SQL
     * reads; component changes do not refresh it.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Departments",
          "Subcategories", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups",
          "Departments", "Subcategories", listener = listener)
    }

    /**
     * Rows are ordered by department, while the order inside a department is left to SQLite. The
     * INNER JOIN drops lookups whose department is NULL or has no matching row. Only printers are
     * aggregated, through the one Printers CTE.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1481788835, """
    |WITH Printers AS (
    |	SELECT p.id AS printerId, p.name, p.ip, p.connected, p.selected, p.soundInPrint, pl.pluId FROM PrinterPriceLookupPivot pl
    | 	JOIN ThermalPrinters p ON pl.printerId = p.id
    |)
    |
    |SELECT
    |    p.id,
    |    p.description,
    |    p.department,
    |    d.description AS departmentDescription,
    |    s.id AS subcategoryID,
    |    s.departmentID AS subcategoryDepartmentID,
    |    s.description AS subcategoryDescription,
    |    p.price,
    |    p.maxPrice,
    |    p.priceTakeAway,
    |    p.priceDelivery,
    |    p.favorite,
    |    p.sameVatDelivery,
    |    p.openPrice,
    |    p.available,
    |    p.otherPrices,
    |    (SELECT GROUP_CONCAT(printerId || '|' || name || '|' || ip || '|' || connected || '|' || selected || '|' || soundInPrint, '&') FROM Printers WHERE pluId = p.id) AS printers
    |FROM PriceLookups p
    |INNER JOIN Departments d ON d.id = p.department
    |LEFT JOIN Subcategories s ON s.id = p.subcategory
    |WHERE p.description LIKE ? AND p.id IS NOT ? ORDER BY p.department
    """.trimMargin(), mapper, 2) {
      // Binds the pattern at 0 and excludedId at 1, the order in which they appear in the WHERE.
      bindComponentsQuery(this, this@PriceLookupsForComponentsQuery)
    }

    override fun toString(): String = "PriceLookupEntity.sq:getAllPriceLookupsForComponents"
  }

  /**
   * Holds minId, maxId and the pattern, with the same id-range rules as AllPriceLookupsQuery.
   */
  private inner class FavoritesWithSearchQuery<out T : Any>(
    public val minId: Int?,
    public val maxId: Int?,
    public val descriptionPattern: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Includes Departments, unlike AllPriceLookupsQuery, because dptAvailable and vatRate come
     * from that table.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", "Departments",
          listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", "Departments",
          listener = listener)
    }

    /**
     * Adds p.favorite = 1 to the same range and pattern tests as AllPriceLookupsQuery, so a null
     * minId again yields no rows. A required or singleExtras link whose group row is missing gives
     * a NULL id and name, which makes the whole entry NULL, and GROUP_CONCAT skips it. A lookup
     * with no links of a kind gets NULL in that column, which the mapper passes on as null.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1418687446, """
    |WITH GroupedComponents AS (
    |	SELECT
    |		g.id, g.name,
    |		GROUP_CONCAT(c.id || '|' || c.name || '|' || c.price || '|' || gc.position, ',') AS componentsList
    |	FROM ComponentsGroup g
    |	LEFT JOIN ComponentsGroupWithComponents gc ON gc.componentGroupId = g.id
    |	LEFT JOIN Components c ON gc.componentId = c.id
    |	GROUP BY g.id
    |),
    |
    |RequiredComponents AS (
    |    SELECT
    |		req.priceLookupId,
    |		req.position,
    |		g.id,
    |		g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |	FROM PriceLookupRequired req
    |	LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |	GROUP BY req.priceLookupId, g.id
    |),
    |
    |RecipeComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupRecipe r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |SingleExtrasComponents AS (
    |    SELECT
    |        req.priceLookupId,
    |		req.position,
    |        g.id,
    |        g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |    FROM PriceLookupGrouped req
    |    LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |    GROUP BY req.priceLookupId, g.id
    |),
    |
    |ExtrasComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupExtras r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |Printers AS (
    |	SELECT p.id AS printerId, p.name, p.ip, p.connected, p.selected, p.soundInPrint, pl.pluId FROM PrinterPriceLookupPivot pl
    | 	JOIN ThermalPrinters p ON pl.printerId = p.id
    |)
    |
    |SELECT
    |    p.id,
    |    p.description,
    |    p.department,
    |    s.id AS subcategoryID,
    |    s.departmentID AS subcategoryDepartmentID,
    |    s.description AS subcategoryDescription,
    |    p.price,
    |    p.maxPrice,
    |    p.priceTakeAway,
    |    p.priceDelivery,
    |    p.favorite,
    |    p.sameVatDelivery,
    |    p.openPrice,
    |    p.available,
    |    d.available AS dptAvailable,
    |    d.vatRate,
    |    p.otherPrices,
    |    (SELECT GROUP_CONCAT(printerId || '|' || name || '|' || ip || '|' || connected || '|' || selected || '|' || soundInPrint, '&') FROM Printers WHERE pluId = p.id) AS printers,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM RequiredComponents WHERE priceLookupId = p.id) AS required,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM RecipeComponents WHERE priceLookupId = p.id) AS recipe,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM SingleExtrasComponents WHERE priceLookupId = p.id) AS singleExtras,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM ExtrasComponents WHERE priceLookupId = p.id) AS extras
    |FROM PriceLookups p
    |INNER JOIN Departments d ON d.id = p.department
    |LEFT JOIN Subcategories s ON s.id = p.subcategory
    |WHERE p.favorite = 1 AND (? IS NOT NULL AND p.id >= ?) AND (p.id < ? OR ? IS NULL) AND p.description LIKE ?
    """.trimMargin(), mapper, 5, binders = {
      bindFavoritesQuery(this, this@FavoritesWithSearchQuery)
    })

    override fun toString(): String = "PriceLookupEntity.sq:getFavoritesWithSearch"
  }

  /**
   * The only select class whose SQL text changes with a field value (subcategoryId), which is why
   * its execute passes a null identifier.
   */
  private inner class PriceLookupWithDepartmentQuery<out T : Any>(
    public val departmentId: Int,
    public val minId: Int?,
    public val maxId: Int?,
    public val descriptionPattern: String,
    public val subcategoryId: Int?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on the same twelve tables as the favorites query, Departments included.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", "Departments",
          listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", "Departments",
          listener = listener)
    }

    /**
     * Binds eight placeholders: the department, minId twice, maxId twice, the pattern and
     * subcategoryId twice. The CASE tests the first subcategory placeholder for NULL and, if so,
     * accepts any row. Otherwise the ELSE compares p.subcategory with the second placeholder using
     * =, since subcategoryId is non-null on that path. Because the text varies with subcategoryId,
     * the statement is not cached.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |WITH GroupedComponents AS (
    |	SELECT
    |		g.id, g.name,
    |		GROUP_CONCAT(c.id || '|' || c.name || '|' || c.price || '|' || gc.position, ',') AS componentsList
    |	FROM ComponentsGroup g
    |	LEFT JOIN ComponentsGroupWithComponents gc ON gc.componentGroupId = g.id
    |	LEFT JOIN Components c ON gc.componentId = c.id
    |	GROUP BY g.id
    |),
    |
    |RequiredComponents AS (
    |    SELECT
    |		req.priceLookupId,
    |		req.position,
    |		g.id,
    |		g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |	FROM PriceLookupRequired req
    |	LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |	GROUP BY req.priceLookupId, g.id
    |),
    |
    |RecipeComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupRecipe r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |SingleExtrasComponents AS (
    |    SELECT
    |        req.priceLookupId,
    |		req.position,
    |        g.id,
    |        g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |    FROM PriceLookupGrouped req
    |    LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |    GROUP BY req.priceLookupId, g.id
    |),
    |
    |ExtrasComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupExtras r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |Printers AS (
    |	SELECT p.id AS printerId, p.name, p.ip, p.connected, p.selected, p.soundInPrint, pl.pluId FROM PrinterPriceLookupPivot pl
    | 	JOIN ThermalPrinters p ON pl.printerId = p.id
    |)
    |
    |SELECT
    |    p.id,
    |    p.description,
    |    p.department,
    |    s.id AS subcategoryID,
    |    s.departmentID AS subcategoryDepartmentID,
    |    s.description AS subcategoryDescription,
    |    p.price,
    |    p.maxPrice,
    |    p.priceTakeAway,
    |    p.priceDelivery,
    |    p.favorite,
    |    p.sameVatDelivery,
    |    p.openPrice,
    |    p.available,
    |    d.available AS dptAvailable,
    |    d.vatRate,
    |    p.otherPrices,
    |    (SELECT GROUP_CONCAT(printerId || '|' || name || '|' || ip || '|' || connected || '|' || selected || '|' || soundInPrint, '&') FROM Printers WHERE pluId = p.id) AS printers,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM RequiredComponents WHERE priceLookupId = p.id) AS required,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM RecipeComponents WHERE priceLookupId = p.id) AS recipe,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM SingleExtrasComponents WHERE priceLookupId = p.id) AS singleExtras,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM ExtrasComponents WHERE priceLookupId = p.id) AS extras
    |FROM PriceLookups p
    |INNER JOIN Departments d ON d.id = p.department
    |LEFT JOIN Subcategories s ON s.id = p.subcategory
    |WHERE d.id = ? AND
    |    (? IS NOT NULL AND p.id >= ?) AND
    |    (p.id < ? OR ? IS NULL) AND
    |    p.description LIKE ? AND
    |    CASE
    |        WHEN ? IS NULL
    |            THEN (p.subcategory IS NULL OR p.subcategory IS NOT NULL)
    |        ELSE p.subcategory ${if (subcategoryId == null) "IS" else "="} ?
    |    END
    """.trimMargin(), mapper, 8, binders = {
      bindDepartmentQuery(this, this@PriceLookupWithDepartmentQuery)
    })

    override fun toString(): String = "PriceLookupEntity.sq:getPriceLookupWithDepartment"
  }

  /**
   * Holds only the department and the pattern, with no id range or subcategory.
   */
  private inner class PriceLookupWithDepartmentFlowQuery<out T : Any>(
    public val departmentId: Int,
    public val descriptionPattern: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", "Departments",
          listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("ComponentsGroup", "Components", "ComponentsGroupWithComponents",
          "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
          "ThermalPrinters", "PrinterPriceLookupPivot", "PriceLookups", "Subcategories", "Departments",
          listener = listener)
    }

    /**
     * Binds two placeholders, the department and then the pattern. The CTEs and the column list
     * match PriceLookupWithDepartmentQuery.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2003179942, """
    |WITH GroupedComponents AS (
    |	SELECT
    |		g.id, g.name,
    |		GROUP_CONCAT(c.id || '|' || c.name || '|' || c.price || '|' || gc.position, ',') AS componentsList
    |	FROM ComponentsGroup g
    |	LEFT JOIN ComponentsGroupWithComponents gc ON gc.componentGroupId = g.id
    |	LEFT JOIN Components c ON gc.componentId = c.id
    |	GROUP BY g.id
    |),
    |
    |RequiredComponents AS (
    |    SELECT
    |		req.priceLookupId,
    |		req.position,
    |		g.id,
    |		g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |	FROM PriceLookupRequired req
    |	LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |	GROUP BY req.priceLookupId, g.id
    |),
    |
    |RecipeComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupRecipe r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |SingleExtrasComponents AS (
    |    SELECT
    |        req.priceLookupId,
    |		req.position,
    |        g.id,
    |        g.name,
    |		(SELECT componentsList FROM GroupedComponents WHERE id = g.id) AS componentList
    |    FROM PriceLookupGrouped req
    |    LEFT JOIN ComponentsGroup g ON req.componentGroupId = g.id
    |    GROUP BY req.priceLookupId, g.id
    |),
    |
    |ExtrasComponents AS (
    |    SELECT
    |		r.priceLookupId,
    |		r.position,
    |		c.id,
    |		c.name,
    |		c.price
    |	FROM PriceLookupExtras r
    |	LEFT JOIN Components c ON r.componentId = c.id
    |	ORDER BY r.position
    |),
    |
    |Printers AS (
    |	SELECT p.id AS printerId, p.name, p.ip, p.connected, p.selected, p.soundInPrint, pl.pluId FROM PrinterPriceLookupPivot pl
    | 	JOIN ThermalPrinters p ON pl.printerId = p.id
    |)
    |
    |SELECT
    |    p.id,
    |    p.description,
    |    p.department,
    |    s.id AS subcategoryID,
    |    s.departmentID AS subcategoryDepartmentID,
    |    s.description AS subcategoryDescription,
    |    p.price,
    |    p.maxPrice,
    |    p.priceTakeAway,
    |    p.priceDelivery,
    |    p.favorite,
    |    p.sameVatDelivery,
    |    p.openPrice,
    |    p.available,
    |    d.available AS dptAvailable,
    |    d.vatRate,
    |    p.otherPrices,
    |    (SELECT GROUP_CONCAT(printerId || '|' || name || '|' || ip || '|' || connected || '|' || selected || '|' || soundInPrint, '&') FROM Printers WHERE pluId = p.id) AS printers,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM RequiredComponents WHERE priceLookupId = p.id) AS required,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM RecipeComponents WHERE priceLookupId = p.id) AS recipe,
    |    (SELECT GROUP_CONCAT(position || '+' || id || '+' || name || '=' || IFNULL(componentList, 'NULL'), '&')FROM SingleExtrasComponents WHERE priceLookupId = p.id) AS singleExtras,
    |    (SELECT GROUP_CONCAT(id || '|' || name || '|' || price || '|' || position, ',') FROM ExtrasComponents WHERE priceLookupId = p.id) AS extras
    |FROM PriceLookups p
    |INNER JOIN Departments d ON d.id = p.department
    |LEFT JOIN Subcategories s ON s.id = p.subcategory
    |WHERE d.id = ? AND p.description LIKE ?
    """.trimMargin(), mapper, 2, binders = {
      bindFlowQuery(this, this@PriceLookupWithDepartmentFlowQuery)
    })

    override fun toString(): String = "PriceLookupEntity.sq:getPriceLookupWithDepartmentFlow"
  }

  /**
   * Holds the page size and the id that must appear among the boundaries.
   */
  private inner class PageBoundariesQuery<out T : Any>(
    public val pageSize: Long,
    public val startId: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Only PriceLookups is read, so only changes to it re-run the query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("PriceLookups", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("PriceLookups", listener = listener)
    }

    /**
     * row_number() numbers rows from 1 in id order, so subtracting 1 makes the first row of every
     * page give remainder 0. Rows that meet neither CASE branch get page_boundary 0 and are
     * filtered out by the outer WHERE.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1200529282, """
    |SELECT id
    |FROM (
    |  SELECT
    |    id,
    |    CASE
    |      WHEN ((row_number() OVER(ORDER BY id ASC) - 1) % ?) = 0 THEN 1
    |      WHEN id = ? THEN 1
    |      ELSE 0
    |    END page_boundary
    |  FROM PriceLookups
    |  ORDER BY id ASC
    |)
    |WHERE page_boundary = 1
    """.trimMargin(), mapper, 2, binders = {
      bindPageBoundariesQuery(this, this@PageBoundariesQuery)
    })

    override fun toString(): String = "PriceLookupEntity.sq:pageBoundaries"
  }

  /**
   * Uses a running index so the bind order follows the placeholder order. A null subcategory binds
   * SQL NULL.
   */
  private fun bindSubcategory(
    subcategory: Int?,
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    var _argIndex = 0
    execute.bindLong(_argIndex++, subcategory?.let { priceLookupAdapter.subcategoryAdapter.encode(it) })
    execute.bindLong(_argIndex++, priceLookupAdapter.idAdapter.encode(id))
  }

  /**
   * These six names are the tables whose listeners are told that a subcategory changed.
   */
  private fun notifySubcategoryChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupExtras")
    callback("PriceLookupGrouped")
    callback("PriceLookupRecipe")
    callback("PriceLookupRequired")
    callback("PriceLookups")
    callback("PrinterPriceLookupPivot")
  }

  /**
   * Binds subcategoryId at index 0, then each excluded id in the collection's iteration order, for
   * a total of 1 + excludedIds.size bindings, the count given to execute.
   */
  private fun bindSubcategoryExcept(
    subcategoryId: Int?,
    excludedIds: Collection<Int>,
    execute: SqlPreparedStatement,
  ) {
    var _argIndex = 0
    execute.bindLong(_argIndex++, subcategoryId?.let { priceLookupAdapter.subcategoryAdapter.encode(it) })
    excludedIds.forEach { execute.bindLong(_argIndex++, priceLookupAdapter.idAdapter.encode(it))
    }
  }

  private fun notifyClearSubcategoryChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupExtras")
    callback("PriceLookupGrouped")
    callback("PriceLookupRecipe")
    callback("PriceLookupRequired")
    callback("PriceLookups")
    callback("PrinterPriceLookupPivot")
  }

  /**
   * Uses requiredAdapter for all three values; indexes 0–2 line up with ?1–?3 in the INSERT …
   * SELECT.
   */
  private fun bindRequiredComponents(
    priceLookupId: Int,
    componentGroupId: Int,
    position: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, requiredAdapter.priceLookupIdAdapter.encode(priceLookupId))
    execute.bindLong(1, requiredAdapter.componentGroupIdAdapter.encode(componentGroupId))
    execute.bindLong(2, requiredAdapter.positionAdapter.encode(position))
  }

  private fun notifyRequiredChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupRequired")
  }

  /**
   * Binds priceLookupId, componentId and position through recipeAdapter, in VALUES order.
   */
  private fun bindRecipeComponents(
    priceLookupId: Int,
    componentId: Int,
    position: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, recipeAdapter.priceLookupIdAdapter.encode(priceLookupId))
    execute.bindLong(1, recipeAdapter.componentIdAdapter.encode(componentId))
    execute.bindLong(2, recipeAdapter.positionAdapter.encode(position))
  }

  private fun notifyRecipeChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupRecipe")
  }

  /**
   * Binds the same three values as the recipe binder, through extrasAdapter.
   */
  private fun bindExtrasComponents(
    priceLookupId: Int,
    componentId: Int,
    position: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, extrasAdapter.priceLookupIdAdapter.encode(priceLookupId))
    execute.bindLong(1, extrasAdapter.componentIdAdapter.encode(componentId))
    execute.bindLong(2, extrasAdapter.positionAdapter.encode(position))
  }

  private fun notifyExtrasChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupExtras")
  }

  /**
   * Binds through groupedAdapter; ?2 is reused in the SELECT's WHERE without a second binding.
   */
  private fun bindGroupedComponents(
    priceLookupId: Int,
    componentGroupId: Int,
    position: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, groupedAdapter.priceLookupIdAdapter.encode(priceLookupId))
    execute.bindLong(1, groupedAdapter.componentGroupIdAdapter.encode(componentGroupId))
    execute.bindLong(2, groupedAdapter.positionAdapter.encode(position))
  }

  private fun notifyGroupedChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupGrouped")
  }

  /**
   * Binds the id for deletePriceLookup's single placeholder.
   */
  private fun bindPriceLookupId(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, priceLookupAdapter.idAdapter.encode(id))
  }

  /**
   * Names the lookup, link and pivot tables as changed after a delete.
   */
  private fun notifyDeleteChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupExtras")
    callback("PriceLookupGrouped")
    callback("PriceLookupRecipe")
    callback("PriceLookupRequired")
    callback("PriceLookups")
    callback("PrinterPriceLookupPivot")
  }

  /**
   * Index order follows the SET clause: price, priceDelivery, priceTakeAway and otherPrices, then
   * the id for the WHERE. Prices are bound as the strings the adapters produce.
   */
  private fun bindPrices(
    price: BigDecimal,
    priceDelivery: BigDecimal,
    priceTakeAway: BigDecimal,
    otherPrices: Map<Int, BigDecimal>,
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindString(0, priceLookupAdapter.priceAdapter.encode(price))
    execute.bindString(1, priceLookupAdapter.priceDeliveryAdapter.encode(priceDelivery))
    execute.bindString(2, priceLookupAdapter.priceTakeAwayAdapter.encode(priceTakeAway))
    execute.bindString(3, priceLookupAdapter.otherPricesAdapter.encode(otherPrices))
    execute.bindLong(4, priceLookupAdapter.idAdapter.encode(id))
  }

  private fun notifyPricesChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupExtras")
    callback("PriceLookupGrouped")
    callback("PriceLookupRecipe")
    callback("PriceLookupRequired")
    callback("PriceLookups")
    callback("PrinterPriceLookupPivot")
  }

  /**
   * Binds the UPDATE in saveAllPriceLookup: twelve SET values at 0–11 in SET-clause order and the
   * id last at 12 for the WHERE. A null department or subcategory binds SQL NULL.
   */
  private fun bindSavePriceLookup(
    description: String,
    departmentId: Int?,
    subcategoryId: Int?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    otherPrices: Map<Int, BigDecimal>,
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindString(0, description)
    execute.bindLong(1, departmentId?.let { priceLookupAdapter.departmentAdapter.encode(it) })
    execute.bindLong(2, subcategoryId?.let { priceLookupAdapter.subcategoryAdapter.encode(it) })
    execute.bindString(3, priceLookupAdapter.priceAdapter.encode(price))
    execute.bindString(4, priceLookupAdapter.maxPriceAdapter.encode(maxPrice))
    execute.bindString(5, priceLookupAdapter.priceTakeAwayAdapter.encode(priceTakeAway))
    execute.bindString(6, priceLookupAdapter.priceDeliveryAdapter.encode(priceDelivery))
    execute.bindBoolean(7, favorite)
    execute.bindBoolean(8, sameVatDelivery)
    execute.bindBoolean(9, openPrice)
    execute.bindBoolean(10, available)
    execute.bindString(11, priceLookupAdapter.otherPricesAdapter.encode(otherPrices))
    execute.bindLong(12, priceLookupAdapter.idAdapter.encode(id))
  }

  /**
   * Binds the INSERT OR IGNORE in saveAllPriceLookup. Here the id comes first, at 0, because it is
   * the first column in the INSERT list, so this binder differs from bindSavePriceLookup only in
   * where the id sits.
   */
  private fun bindInsertPriceLookup(
    id: Int,
    description: String,
    departmentId: Int?,
    subcategoryId: Int?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    otherPrices: Map<Int, BigDecimal>,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, priceLookupAdapter.idAdapter.encode(id))
    execute.bindString(1, description)
    execute.bindLong(2, departmentId?.let { priceLookupAdapter.departmentAdapter.encode(it) })
    execute.bindLong(3, subcategoryId?.let { priceLookupAdapter.subcategoryAdapter.encode(it) })
    execute.bindString(4, priceLookupAdapter.priceAdapter.encode(price))
    execute.bindString(5, priceLookupAdapter.maxPriceAdapter.encode(maxPrice))
    execute.bindString(6, priceLookupAdapter.priceTakeAwayAdapter.encode(priceTakeAway))
    execute.bindString(7, priceLookupAdapter.priceDeliveryAdapter.encode(priceDelivery))
    execute.bindBoolean(8, favorite)
    execute.bindBoolean(9, sameVatDelivery)
    execute.bindBoolean(10, openPrice)
    execute.bindBoolean(11, available)
    execute.bindString(12, priceLookupAdapter.otherPricesAdapter.encode(otherPrices))
  }

  /**
   * Binds the lookup id for pluId, then each printer id for the NOT IN list; a null printer id
   * binds NULL.
   */
  private fun bindPrinterPivotDelete(
    id: Int,
    printerIds: Collection<Int?>,
    execute: SqlPreparedStatement,
  ) {
    var _argIndex = 0
    execute.bindLong(_argIndex++, priceLookupAdapter.idAdapter.encode(id))
    printerIds.forEach { execute.bindLong(_argIndex++, it?.let { printerAdapter.idAdapter.encode(it) })
    }
  }

  /**
   * The INSERT uses the lookup id twice, once as the selected pluId and once in the NOT IN
   * subquery, so it is encoded once and bound at the first and the last index. Example: printerIds
   * [3, 5] bind id, 3, 5, id at indexes 0–3, four values, matching 2 + printerIds.size.
   */
  private fun bindPrinterPivotInsert(
    id: Int,
    printerIds: Collection<Int?>,
    execute: SqlPreparedStatement,
  ) {
    val encodedId = priceLookupAdapter.idAdapter.encode(id)
    var _argIndex = 0
    execute.bindLong(_argIndex++, encodedId)
    printerIds.forEach { execute.bindLong(_argIndex++, it?.let { printerAdapter.idAdapter.encode(it) })
    }
    execute.bindLong(_argIndex++, encodedId)
  }

  /**
   * Binds the single printer id for the DELETE. A null value binds NULL, which the IS form of the
   * SQL then matches.
   */
  private fun bindPrinterClear(
    printerId: Int?,
    execute: SqlPreparedStatement,
  ) {
    var _argIndex = 0
    execute.bindLong(_argIndex++, printerId?.let { printerAdapter.idAdapter.encode(it) })
  }

  /**
   * Binds printerId first, the value selected into every inserted row, then each lookup id for the
   * IN list.
   */
  private fun bindPrinterInsert(
    printerId: Int?,
    priceLookupIds: Collection<Int>,
    execute: SqlPreparedStatement,
  ) {
    var _argIndex = 0
    execute.bindLong(_argIndex++, printerId?.let { printerAdapter.idAdapter.encode(it) })
    priceLookupIds.forEach { execute.bindLong(_argIndex++, priceLookupAdapter.idAdapter.encode(it))
    }
  }

  /**
   * This helper and the three after it each bind the lookup id at index 0 for one of the four
   * DELETEs in saveAllPriceLookup.
   */
  private fun bindSaveExtrasDelete(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, priceLookupAdapter.idAdapter.encode(id))
  }

  private fun bindSaveGroupedDelete(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, priceLookupAdapter.idAdapter.encode(id))
  }

  private fun bindSaveRecipeDelete(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, priceLookupAdapter.idAdapter.encode(id))
  }

  private fun bindSaveRequiredDelete(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, priceLookupAdapter.idAdapter.encode(id))
  }

  /**
   * Lists the six tables that saveAllPriceLookup writes.
   */
  private fun notifySavePriceLookupChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupExtras")
    callback("PriceLookupGrouped")
    callback("PriceLookupRecipe")
    callback("PriceLookupRequired")
    callback("PriceLookups")
    callback("PrinterPriceLookupPivot")
  }

  /**
   * This helper and the three after it each bind the id at index 0 for one of the DELETEs in
   * executeDeleteComponents.
   */
  private fun bindDeleteExtras(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, extrasAdapter.priceLookupIdAdapter.encode(id))
  }

  private fun bindDeleteGrouped(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, extrasAdapter.priceLookupIdAdapter.encode(id))
  }

  private fun bindDeleteRecipe(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, extrasAdapter.priceLookupIdAdapter.encode(id))
  }

  private fun bindDeleteRequired(
    id: Int,
    execute: SqlPreparedStatement,
  ) {
    execute.bindLong(0, extrasAdapter.priceLookupIdAdapter.encode(id))
  }

  /**
   * Names only the four link tables, because deleteComponents writes neither PriceLookups nor the
   * printer pivot.
   */
  private fun notifyDeleteComponentsChanged(callback: (listeners: String) -> Unit) {
    callback("PriceLookupExtras")
    callback("PriceLookupGrouped")
    callback("PriceLookupRecipe")
    callback("PriceLookupRequired")
  }

  /**
   * Only the pivot table changes in assignPriceLookupsToPrinter.
   */
  private fun notifyPrinterPivotChanged(callback: (listeners: String) -> Unit) {
    callback("PrinterPriceLookupPivot")
  }

  // Updates the row or inserts it when missing, syncs its printer links and clears its component links.
  private fun saveAllPriceLookup(
    printerIds: Collection<Int?>,
    description: String,
    departmentId: Int?,
    subcategoryId: Int?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    otherPrices: Map<Int, BigDecimal>,
    id: Int,
  ): QueryResult<Long>  {
    // Changes the row when the id exists and affects zero rows otherwise.
    driver.execute(1558681662,
        """
    |UPDATE PriceLookups SET description = ?, department = ?, subcategory = ?, price = ?, maxPrice = ?, priceTakeAway = ?, priceDelivery = ?, favorite = ?, sameVatDelivery = ?, openPrice = ?, available = ?, otherPrices = ?
    |    WHERE id = ?
    """.trimMargin(), 13) {
      bindSavePriceLookup(description, departmentId, subcategoryId, price, maxPrice, priceTakeAway,
          priceDelivery, favorite, sameVatDelivery, openPrice, available, otherPrices, id, this)
    }
    // If id is unique in PriceLookups, this INSERT conflicts when the UPDATE already found the
    // row, and OR IGNORE drops it; for a new id it inserts the row. Together the two statements
    // act as an upsert. Example: saving id 12 when 12 exists updates it and skips the insert,
    // while saving an absent id 13 updates nothing and inserts 13.
    driver.execute(1558681663,
        """INSERT OR IGNORE INTO PriceLookups (id, description, department, subcategory, price, maxPrice, priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available, otherPrices) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        13) {
      bindInsertPriceLookup(id, description, departmentId, subcategoryId, price, maxPrice,
          priceTakeAway, priceDelivery, favorite, sameVatDelivery, openPrice, available,
          otherPrices, this)
    }
    // One placeholder list serves both printer statements below, since both carry the same printer
    // ids.
    val printerIdList = createArguments(count = printerIds.size)
    // Removes links to printers that are not in printerIds. In SQL, NOT IN with a NULL in the list
    // is never true, so if printerIds contains null this step removes no link.
    driver.execute(null,
        "DELETE FROM PrinterPriceLookupPivot WHERE pluId = ? AND printerId NOT IN $printerIdList",
        1 + printerIds.size) {
      bindPrinterPivotDelete(id, printerIds, this)
    }
    // Adds links only for listed printers that exist in ThermalPrinters and are not already
    // linked, so existing links are kept, not duplicated. Example: linked {1, 2} with printerIds
    // [2, 3]: the DELETE removes 1 and this INSERT adds 3, leaving {2, 3}.
    driver.execute(null,
        "INSERT INTO PrinterPriceLookupPivot (pluId, printerId) SELECT ?, id FROM ThermalPrinters WHERE id IN $printerIdList AND id NOT IN (SELECT printerId FROM PrinterPriceLookupPivot WHERE pluId = ?)",
        2 + printerIds.size) {
      bindPrinterPivotInsert(id, printerIds, this)
    }
    // From here on, every extras, grouped, recipe and required link of the lookup is removed, so a
    // saved lookup has no component links until the insert methods add them again.
    driver.execute(1558681666,
        """DELETE FROM PriceLookupExtras WHERE priceLookupId == ?""", 1) {
      bindSaveExtrasDelete(id, this)
    }
    driver.execute(1558681667,
        """DELETE FROM PriceLookupGrouped WHERE priceLookupId == ?""", 1) {
      bindSaveGroupedDelete(id, this)
    }
    driver.execute(1558681668,
        """DELETE FROM PriceLookupRecipe WHERE priceLookupId == ?""", 1) {
      bindSaveRecipeDelete(id, this)
    }
    // Only this last statement's result is returned to the caller.
    return driver.execute(1558681669,
        """DELETE FROM PriceLookupRequired WHERE priceLookupId == ?""", 1) {
      bindSaveRequiredDelete(id, this)
    }
  }

  /**
   * Runs the same four DELETEs as the end of saveAllPriceLookup, without touching PriceLookups or
   * the printer links.
   */
  private fun executeDeleteComponents(id: Int): QueryResult<Long>  {
    driver.execute(157525955,
        """DELETE FROM PriceLookupExtras WHERE priceLookupId == ?""", 1) {
      bindDeleteExtras(id, this)
    }
    driver.execute(157525956,
        """DELETE FROM PriceLookupGrouped WHERE priceLookupId == ?""", 1) {
      bindDeleteGrouped(id, this)
    }
    driver.execute(157525957,
        """DELETE FROM PriceLookupRecipe WHERE priceLookupId == ?""", 1) {
      bindDeleteRecipe(id, this)
    }
    // The returned value is the result of the PriceLookupRequired delete alone.
    return driver.execute(157525958,
        """DELETE FROM PriceLookupRequired WHERE priceLookupId == ?""", 1) {
      bindDeleteRequired(id, this)
    }
  }

  /**
   * Deletes before inserting, so the printer's final link set equals the listed ids instead of a
   * union with its old links.
   */
  private fun replacePrinterPivots(
    printerId: Int?,
    priceLookupIds: Collection<Int>,
  ): QueryResult<Long>  {
    // A null printerId switches the operator to IS, so the DELETE matches rows whose printerId is
    // NULL. The identifier is null because the text depends on it.
    driver.execute(null,
        "DELETE FROM PrinterPriceLookupPivot WHERE printerId ${if (printerId == null) "IS" else "="} ?",
        1) {
      bindPrinterClear(printerId, this)
    }
    // Placeholder list sized to priceLookupIds; two ids give (?, ?).
    val priceLookupIdList = createArguments(count = priceLookupIds.size)
    // Returns the insert's result. With a null printerId, the inserted rows get a NULL printerId.
    return driver.execute(null,
        "INSERT INTO PrinterPriceLookupPivot (pluId, printerId) SELECT id, ? FROM PriceLookups WHERE id IN $priceLookupIdList",
        1 + priceLookupIds.size) {
      bindPrinterInsert(printerId, priceLookupIds, this)
    }
  }

  /**
   * minId and maxId are encoded once and bound twice each, because the SQL both tests each one for
   * NULL and compares against it.
   */
  private fun bindAllQuery(
    execute: SqlPreparedStatement,
    query: AllPriceLookupsQuery<*>,
  ): Unit  {
    val minId = query.minId?.let { priceLookupAdapter.idAdapter.encode(it) }
    val maxId = query.maxId?.let { priceLookupAdapter.idAdapter.encode(it) }
    execute.bindLong(0, minId)
    execute.bindLong(1, minId)
    execute.bindLong(2, maxId)
    execute.bindLong(3, maxId)
    execute.bindString(4, query.descriptionPattern)
  }

  /**
   * Binding order follows the WHERE: the pattern first, then excludedId.
   */
  private fun bindComponentsQuery(
    execute: SqlPreparedStatement,
    query: PriceLookupsForComponentsQuery<*>,
  ): Unit  {
    execute.bindString(0, query.descriptionPattern)
    execute.bindLong(1, (priceLookupAdapter.idAdapter.encode(query.excludedId)))
  }

  /**
   * Uses the same layout as bindAllQuery; the favorite test in the SQL has no placeholder.
   */
  private fun bindFavoritesQuery(
    execute: SqlPreparedStatement,
    query: FavoritesWithSearchQuery<*>,
  ): Unit  {
    val minId = query.minId?.let { priceLookupAdapter.idAdapter.encode(it) }
    val maxId = query.maxId?.let { priceLookupAdapter.idAdapter.encode(it) }
    execute.bindLong(0, minId)
    execute.bindLong(1, minId)
    execute.bindLong(2, maxId)
    execute.bindLong(3, maxId)
    execute.bindString(4, query.descriptionPattern)
  }

  /**
   * Binds eight values in placeholder order. subcategoryId is bound twice, once for the CASE NULL
   * test and once for the comparison.
   */
  private fun bindDepartmentQuery(
    execute: SqlPreparedStatement,
    query: PriceLookupWithDepartmentQuery<*>,
  ): Unit  {
    val minId = query.minId?.let { priceLookupAdapter.idAdapter.encode(it) }
    val maxId = query.maxId?.let { priceLookupAdapter.idAdapter.encode(it) }
    val subcategoryId = query.subcategoryId?.let { priceLookupAdapter.subcategoryAdapter.encode(it) }
    // The department id is encoded through departmentsAdapter, since the SQL compares it with
    // d.id.
    execute.bindLong(0, departmentsAdapter.idAdapter.encode(query.departmentId))
    execute.bindLong(1, minId)
    execute.bindLong(2, minId)
    execute.bindLong(3, maxId)
    execute.bindLong(4, maxId)
    execute.bindString(5, query.descriptionPattern)
    execute.bindLong(6, subcategoryId)
    execute.bindLong(7, subcategoryId)
  }

  /**
   * Binds the department at 0 and the pattern at 1.
   */
  private fun bindFlowQuery(
    execute: SqlPreparedStatement,
    query: PriceLookupWithDepartmentFlowQuery<*>,
  ): Unit  {
    execute.bindLong(0, departmentsAdapter.idAdapter.encode(query.departmentId))
    execute.bindString(1, query.descriptionPattern)
  }

  /**
   * pageSize is bound as a raw Long. startId goes through the id adapter because the SQL compares
   * it with stored ids.
   */
  private fun bindPageBoundariesQuery(
    execute: SqlPreparedStatement,
    query: PageBoundariesQuery<*>,
  ): Unit  {
    execute.bindLong(0, query.pageSize)
    execute.bindLong(1, (priceLookupAdapter.idAdapter.encode(query.startId)))
  }
}
