/*
 * Serves products: their stock, prices, department and subcategory, the printers they are routed
 * to, and four kinds of component links (recipe, extras, single-choice grouped and required).
 * Simple reads use the fixed-table Query constructor. Parameterised reads are anonymous Query
 * subclasses that bind their arguments in execute and register listeners on the tables their SQL
 * reads, so a write's notifyQueries runs them again. The paged product view is one SQL text from
 * viewSql, shared by searchPlu and getAllPriceLookups. filteredViewQuery adds a condition to it
 * for searchPluInDepartment and allPriceLookups. The view returns printers and component links as
 * JSON array columns.
 */
package com.branotro.nrsrestaurant.clients

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.math.BigDecimal
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode

/**
 * Products (PriceLookups) with their printer links, stock and component links.
 */
public class PriceLookupQueries(
  driver: SqlDriver,
  private val priceLookupRequiredAdapter: PriceLookupRequired.Adapter,
  private val printerPriceLookupPivotAdapter: PrinterPriceLookupPivot.Adapter,
  private val thermalPrintersAdapter: ThermalPrinters.Adapter,
  private val priceLookupsAdapter: PriceLookups.Adapter,
  private val priceLookupExtrasAdapter: PriceLookupExtras.Adapter,
  private val priceLookupGroupedAdapter: PriceLookupGrouped.Adapter,
  private val priceLookupRecipeAdapter: PriceLookupRecipe.Adapter,
  private val departmentsAdapter: Departments.Adapter,
  private val subcategoriesAdapter: Subcategories.Adapter,
) : TransacterImpl(driver) {
  /**
   * Always yields one row, which is 0 when there are no products.
   */
  public fun selectCount(): Query<Long> = Query(-1_680_001, arrayOf("PriceLookups"), driver,
      "PriceLookupEntity.sq", "selectCount", "SELECT count(*) FROM PriceLookups") { cursor -> cursor.getLong(0)!! }

  /**
   * The printers a product is routed to.
   */
  public fun selectPrinterIds(pluId: Int): Query<Int> = object : Query<Int>({ cursor ->
    printerPriceLookupPivotAdapter.printerIdAdapter.decode(cursor.getLong(0)!!)
  }) {
    // pluId is bound on each run. Rows with a NULL printerId are left out in the SQL, so the
    // decoder's !! never meets one.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
        -1_680_002, "SELECT printerId FROM PrinterPriceLookupPivot WHERE pluId = ? AND printerId IS NOT NULL",
        mapper, 1) { bindLong(0, printerPriceLookupPivotAdapter.pluIdAdapter.encode(pluId)) }

    // Listens only on the pivot table, so a write that notifies only ThermalPrinters does not run
    // this query again.
    override fun addListener(listener: Listener) =
        driver.addListener("PrinterPriceLookupPivot", listener = listener)

    override fun removeListener(listener: Listener) =
        driver.removeListener("PrinterPriceLookupPivot", listener = listener)

    override fun toString(): String = "PriceLookupEntity.sq:selectPrinterIds"
  }

  public fun getStockById(id: Int): Query<BigDecimal> = object : Query<BigDecimal>({ cursor ->
    priceLookupsAdapter.stockAdapter.decode(cursor.getString(0)!!)
  }) {
    // Returns no row for an unknown id. stockAdapter decodes the stock text, and a NULL stock
    // would throw at the !!.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
        -1_680_003, "SELECT stock FROM PriceLookups WHERE id = ?", mapper, 1) {
      bindLong(0, priceLookupsAdapter.idAdapter.encode(id))
    }

    // Any PriceLookups write runs it again, including writes that touch other products.
    override fun addListener(listener: Listener) = driver.addListener("PriceLookups", listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener("PriceLookups", listener = listener)

    override fun toString(): String = "PriceLookupEntity.sq:getStockById"
  }

  /**
   * Sets only stock. An unknown id changes zero rows, which shows in the returned count and is not
   * an error.
   */
  public fun updateStock(stock: BigDecimal, id: Int): QueryResult<Long> {
    val result = driver.execute(-1_680_004, "UPDATE PriceLookups SET stock = ? WHERE id = ?", 2) {
      bindString(0, priceLookupsAdapter.stockAdapter.encode(stock))
      bindLong(1, priceLookupsAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_680_004) { emit -> emit("PriceLookups") }
    return result
  }

  /**
   * Recipe links carry no price column, so selectRecipeLinks and the view price them with the
   * component's own price.
   */
  public fun upsertRecipeCrossRef(priceLookupId: Int, componentId: Int, position: Int): QueryResult<Long> {
    val result = driver.execute(-1_680_005,
        "INSERT OR REPLACE INTO PriceLookupRecipe (priceLookupId, componentId, position) VALUES (?, ?, ?)", 3) {
      bindLong(0, priceLookupRecipeAdapter.priceLookupIdAdapter.encode(priceLookupId))
      bindLong(1, priceLookupRecipeAdapter.componentIdAdapter.encode(componentId))
      bindLong(2, priceLookupRecipeAdapter.positionAdapter.encode(position))
    }
    notifyQueries(-1_680_005) { emit -> emit("PriceLookupRecipe") }
    return result
  }

  /**
   * A null price binds NULL, and the reads fall back to the component's price through coalesce.
   * For a component at 1.50, a NULL link price reads as 1.50 and a link price of 0.80 reads as
   * 0.80.
   */
  public fun upsertExtraCrossRef(priceLookupId: Int, componentId: Int, price: BigDecimal?, position: Int): QueryResult<Long> {
    val result = driver.execute(-1_680_006,
        "INSERT OR REPLACE INTO PriceLookupExtras (priceLookupId, componentId, position, price) VALUES (?, ?, ?, ?)", 4) {
      bindLong(0, priceLookupExtrasAdapter.priceLookupIdAdapter.encode(priceLookupId))
      bindLong(1, priceLookupExtrasAdapter.componentIdAdapter.encode(componentId))
      bindLong(2, priceLookupExtrasAdapter.positionAdapter.encode(position))
      // price?.let stores NULL when there is no link price instead of encoding one.
      bindString(3, price?.let { priceLookupExtrasAdapter.priceAdapter.encode(it) })
    }
    notifyQueries(-1_680_006) { emit -> emit("PriceLookupExtras") }
    return result
  }

  /**
   * Works like the extras link but also records the link's group, so the view can list the
   * product's choices group by group. The same null-price fallback applies on read.
   */
  public fun upsertSingleChoiceExtraCrossRef(
    priceLookupId: Int, componentGroupId: Int, componentId: Int, price: BigDecimal?, position: Int,
  ): QueryResult<Long> {
    val result = driver.execute(-1_680_007, """INSERT OR REPLACE INTO PriceLookupGrouped
        | (priceLookupId, componentGroupId, componentId, position, price) VALUES (?, ?, ?, ?, ?)""".trimMargin(), 5) {
      bindLong(0, priceLookupGroupedAdapter.priceLookupIdAdapter.encode(priceLookupId))
      bindLong(1, priceLookupGroupedAdapter.componentGroupIdAdapter.encode(componentGroupId))
      bindLong(2, priceLookupGroupedAdapter.componentIdAdapter.encode(componentId))
      bindLong(3, priceLookupGroupedAdapter.positionAdapter.encode(position))
      bindString(4, price?.let { priceLookupGroupedAdapter.priceAdapter.encode(it) })
    }
    notifyQueries(-1_680_007) { emit -> emit("PriceLookupGrouped") }
    return result
  }

  /**
   * Stored in PriceLookupRequired with the same columns as the single-choice link. The view and
   * selectGroupLinks read it into the required list.
   */
  public fun upsertRequiredModifierCrossRef(
    priceLookupId: Int, componentGroupId: Int, componentId: Int, price: BigDecimal?, position: Int,
  ): QueryResult<Long> {
    val result = driver.execute(-1_680_008, """INSERT OR REPLACE INTO PriceLookupRequired
        | (priceLookupId, componentGroupId, componentId, position, price) VALUES (?, ?, ?, ?, ?)""".trimMargin(), 5) {
      bindLong(0, priceLookupRequiredAdapter.priceLookupIdAdapter.encode(priceLookupId))
      bindLong(1, priceLookupRequiredAdapter.componentGroupIdAdapter.encode(componentGroupId))
      bindLong(2, priceLookupRequiredAdapter.componentIdAdapter.encode(componentId))
      bindLong(3, priceLookupRequiredAdapter.positionAdapter.encode(position))
      bindString(4, price?.let { priceLookupRequiredAdapter.priceAdapter.encode(it) })
    }
    notifyQueries(-1_680_008) { emit -> emit("PriceLookupRequired") }
    return result
  }

  public fun deleteAll(): QueryResult<Long> {
    // The printer pivot and the link tables are notified along with PriceLookups because their
    // rows name products by id, so reads that join them must run again.
    val result = driver.execute(-1_680_009, "DELETE FROM PriceLookups", 0)
    notifyQueries(-1_680_009) { emit ->
      emit("PriceLookups"); emit("PrinterPriceLookupPivot"); emit("PriceLookupExtras")
      emit("PriceLookupGrouped"); emit("PriceLookupRecipe"); emit("PriceLookupRequired")
    }
    return result
  }

  /**
   * Every product with its department's availability and VAT rate and its subcategory (null
   * columns when the product has none). otherPrices is the JSON map price list id → price.
   */
  public fun <T : Any> selectPluWithDepartment(
    mapper: (id: Int, description: String, department: Int?, subcategoryId: Int?, subcategoryDepartment: Int?,
        subcategoryDescription: String?, price: BigDecimal, maxPrice: BigDecimal, priceTakeAway: BigDecimal,
        priceDelivery: BigDecimal, favorite: Boolean, sameVatDelivery: Boolean, openPrice: Boolean, available: Boolean,
        dptAvailable: Boolean, vatRate: Int, otherPrices: String, barcode: String, weightedItem: Boolean,
        stock: BigDecimal, stockMode: String) -> T,
  ): Query<T> = Query(-1_680_010, arrayOf("PriceLookups", "Departments", "Subcategories"), driver,
      "PriceLookupEntity.sq", "selectPluWithDepartment", """
      |SELECT p.id, p.description, p.department, s.id, s.departmentID, s.description, p.price, p.maxPrice,
      |  p.priceTakeAway, p.priceDelivery, p.favorite, p.sameVatDelivery, p.openPrice, p.available,
      |  coalesce(d.available, 0), coalesce(d.vatRate, 0), p.otherPrices, p.barcode, p.weightedItem, p.stock, p.stockMode
      |FROM PriceLookups p
      |LEFT JOIN Departments d ON d.id = p.department
      |LEFT JOIN Subcategories s ON s.id = p.subcategory
      |ORDER BY p.id""".trimMargin()) { cursor ->
    mapper(
      priceLookupsAdapter.idAdapter.decode(cursor.getLong(0)!!),
      cursor.getString(1)!!,
      cursor.getLong(2)?.let { priceLookupsAdapter.departmentAdapter.decode(it) },
      cursor.getLong(3)?.let { subcategoriesAdapter.idAdapter.decode(it) },
      cursor.getLong(4)?.let { subcategoriesAdapter.departmentIDAdapter.decode(it) },
      cursor.getString(5),
      priceLookupsAdapter.priceAdapter.decode(cursor.getString(6)!!),
      priceLookupsAdapter.priceAdapter.decode(cursor.getString(7)!!),
      priceLookupsAdapter.priceAdapter.decode(cursor.getString(8)!!),
      priceLookupsAdapter.priceAdapter.decode(cursor.getString(9)!!),
      cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!,
      cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!,
      departmentsAdapter.vatRateAdapter.decode(cursor.getLong(15)!!),
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      cursor.getBoolean(18)!!,
      priceLookupsAdapter.stockAdapter.decode(cursor.getString(19)!!),
      cursor.getString(20)!!
    )
  }

  /** The printers each product is routed to. */
  public fun <T : Any> selectPrinterLinks(
    mapper: (pluId: Int, id: Int, name: String, ip: String, connected: Boolean, selected: Boolean,
        soundInPrint: Boolean, reversePrint: Boolean, isLabel: Boolean) -> T,
  ): Query<T> = Query(-1_680_011, arrayOf("PrinterPriceLookupPivot", "ThermalPrinters"), driver,
      "PriceLookupEntity.sq", "selectPrinterLinks", """
      |SELECT pv.pluId, t.id, t.name, t.ip, t.connected, t.selected, t.soundInPrint, t.reversePrint, t.isLabel
      |FROM PrinterPriceLookupPivot pv INNER JOIN ThermalPrinters t ON t.id = pv.printerId
      |WHERE pv.pluId IS NOT NULL""".trimMargin()) { cursor ->
    mapper(
      printerPriceLookupPivotAdapter.pluIdAdapter.decode(cursor.getLong(0)!!),
      thermalPrintersAdapter.idAdapter.decode(cursor.getLong(1)!!),
      cursor.getString(2)!!, cursor.getString(3)!!, cursor.getBoolean(4)!!, cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!, cursor.getBoolean(7)!!, cursor.getBoolean(8)!!
    )
  }

  /** The recipe components of each product, in position order. */
  public fun <T : Any> selectRecipeLinks(
    mapper: (pluId: Int, id: Int, description: String, price: BigDecimal) -> T,
  ): Query<T> = Query(-1_680_012, arrayOf("PriceLookupRecipe", "Components"), driver, "PriceLookupEntity.sq",
      "selectRecipeLinks", """
      |SELECT r.priceLookupId, c.id, c.name, c.price FROM PriceLookupRecipe r
      |INNER JOIN Components c ON c.id = r.componentId ORDER BY r.priceLookupId, r.position""".trimMargin()) { cursor ->
    mapper(
      priceLookupRecipeAdapter.priceLookupIdAdapter.decode(cursor.getLong(0)!!),
      priceLookupRecipeAdapter.componentIdAdapter.decode(cursor.getLong(1)!!),
      cursor.getString(2)!!, BigDecimal(cursor.getString(3)!!)
    )
  }

  /** The extras of each product; a link without its own price takes the component's price. */
  public fun <T : Any> selectExtraLinks(
    mapper: (pluId: Int, id: Int, description: String, price: BigDecimal) -> T,
  ): Query<T> = Query(-1_680_013, arrayOf("PriceLookupExtras", "Components"), driver, "PriceLookupEntity.sq",
      "selectExtraLinks", """
      |SELECT e.priceLookupId, c.id, c.name, coalesce(e.price, c.price) FROM PriceLookupExtras e
      |INNER JOIN Components c ON c.id = e.componentId ORDER BY e.priceLookupId, e.position""".trimMargin()) { cursor ->
    mapper(
      priceLookupExtrasAdapter.priceLookupIdAdapter.decode(cursor.getLong(0)!!),
      priceLookupExtrasAdapter.componentIdAdapter.decode(cursor.getLong(1)!!),
      cursor.getString(2)!!, BigDecimal(cursor.getString(3)!!)
    )
  }

  /**
   * The required (required = true) or single-choice grouped components of each product, with
   * their group, in position order.
   */
  public fun <T : Any> selectGroupLinks(
    required: Boolean,
    mapper: (pluId: Int, groupId: Int, groupName: String, id: Int, description: String, price: BigDecimal) -> T,
  ): Query<T> {
    // Both link tables have the same columns, so one SQL text serves either. A distinct identifier
    // and label, such as selectPriceLookupRequiredLinks, keep the two statements apart.
    val table = if (required) "PriceLookupRequired" else "PriceLookupGrouped"
    return Query(if (required) -1_680_014 else -1_680_015, arrayOf(table, "ComponentsGroup", "Components"), driver,
        "PriceLookupEntity.sq", "select${table}Links", """
        |SELECT q.priceLookupId, g.id, g.name, c.id, c.name, coalesce(q.price, c.price) FROM $table q
        |INNER JOIN ComponentsGroup g ON g.id = q.componentGroupId
        |INNER JOIN Components c ON c.id = q.componentId ORDER BY q.priceLookupId, q.position""".trimMargin()) { cursor ->
      mapper(
        priceLookupRequiredAdapter.priceLookupIdAdapter.decode(cursor.getLong(0)!!),
        priceLookupRequiredAdapter.componentGroupIdAdapter.decode(cursor.getLong(1)!!),
        cursor.getString(2)!!,
        priceLookupRequiredAdapter.componentIdAdapter.decode(cursor.getLong(3)!!),
        cursor.getString(4)!!,
        BigDecimal(cursor.getString(5)!!)
      )
    }
  }

  /** Inserts the product or replaces every column of the stored one. */
  public fun upsertPriceLookup(
    id: Int, description: String, department: Int?, subcategory: Int?, price: BigDecimal, maxPrice: BigDecimal,
    priceTakeAway: BigDecimal, priceDelivery: BigDecimal, favorite: Boolean, sameVatDelivery: Boolean,
    openPrice: Boolean, available: Boolean, otherPrices: String, barcode: String, weightedItem: Boolean,
    stock: BigDecimal, stockMode: String,
  ): QueryResult<Long> {
    // A new id inserts a row. An existing id is updated in place rather than deleted, so the
    // product's printer routes and component links stay.
    val result = driver.execute(-1_680_016, """
        |INSERT INTO PriceLookups (id, description, department, subcategory, price, maxPrice, priceTakeAway,
        |  priceDelivery, favorite, sameVatDelivery, openPrice, available, otherPrices, barcode, weightedItem, stock, stockMode)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        |ON CONFLICT(id) DO UPDATE SET description = excluded.description, department = excluded.department,
        |  subcategory = excluded.subcategory, price = excluded.price, maxPrice = excluded.maxPrice,
        |  priceTakeAway = excluded.priceTakeAway, priceDelivery = excluded.priceDelivery, favorite = excluded.favorite,
        |  sameVatDelivery = excluded.sameVatDelivery, openPrice = excluded.openPrice, available = excluded.available,
        |  otherPrices = excluded.otherPrices, barcode = excluded.barcode, weightedItem = excluded.weightedItem,
        |  stock = excluded.stock, stockMode = excluded.stockMode""".trimMargin(), 17) {
      bindLong(0, priceLookupsAdapter.idAdapter.encode(id))
      bindString(1, description)
      // A null department or subcategory binds NULL. The view's LEFT JOINs then give NULL
      // subcategory columns and 0 for the department's availability and VAT rate.
      bindLong(2, department?.let { priceLookupsAdapter.departmentAdapter.encode(it) })
      bindLong(3, subcategory?.let { priceLookupsAdapter.subcategoryAdapter.encode(it) })
      bindString(4, priceLookupsAdapter.priceAdapter.encode(price))
      bindString(5, priceLookupsAdapter.priceAdapter.encode(maxPrice))
      bindString(6, priceLookupsAdapter.priceAdapter.encode(priceTakeAway))
      bindString(7, priceLookupsAdapter.priceAdapter.encode(priceDelivery))
      bindBoolean(8, favorite)
      bindBoolean(9, sameVatDelivery)
      bindBoolean(10, openPrice)
      bindBoolean(11, available)
      // Stored as given. On read, otherPricesOf expects a JSON object mapping price-list id to
      // price text and yields an empty map for anything else.
      bindString(12, otherPrices)
      bindString(13, barcode)
      bindBoolean(14, weightedItem)
      bindString(15, priceLookupsAdapter.stockAdapter.encode(stock))
      bindString(16, stockMode)
    }
    notifyQueries(-1_680_016) { emit -> emit("PriceLookups") }
    return result
  }

  /** Routes the product to exactly these printers. */
  public fun setPrinters(pluId: Int, printerIds: List<Int>) {
    // The delete and the inserts share one transaction, so if any insert fails the delete is
    // rolled back too and the old routes remain.
    transaction {
      // Clears every current route of the product first, so printers missing from printerIds are
      // dropped.
      driver.execute(-1_680_017, "DELETE FROM PrinterPriceLookupPivot WHERE pluId = ?", 1) {
        bindLong(0, printerPriceLookupPivotAdapter.pluIdAdapter.encode(pluId))
      }
      // An empty printerIds leaves the product routed to no printer.
      printerIds.forEach { printerId ->
        driver.execute(-1_680_018, "INSERT INTO PrinterPriceLookupPivot (pluId, printerId) VALUES (?, ?)", 2) {
          bindLong(0, printerPriceLookupPivotAdapter.pluIdAdapter.encode(pluId))
          bindLong(1, printerPriceLookupPivotAdapter.printerIdAdapter.encode(printerId))
        }
      }
    }
    // One notification after the transaction, under the delete's identifier, covers the whole
    // replacement.
    notifyQueries(-1_680_017) { emit -> emit("PrinterPriceLookupPivot") }
  }

  /** Removes the recipe links of the product. */
  public fun deleteRecipeLinks(pluId: Int): QueryResult<Long> = deleteLinks("PriceLookupRecipe", pluId, -1_680_019)

  /** Removes the required-component links of the product. */
  public fun deleteRequiredLinks(pluId: Int): QueryResult<Long> = deleteLinks("PriceLookupRequired", pluId, -1_680_020)

  /** Removes the extra-component links of the product. */
  public fun deleteExtraLinks(pluId: Int): QueryResult<Long> = deleteLinks("PriceLookupExtras", pluId, -1_680_021)

  /** Removes the single-choice (grouped) links of the product. */
  public fun deleteGroupedLinks(pluId: Int): QueryResult<Long> = deleteLinks("PriceLookupGrouped", pluId, -1_680_022)

  /**
   * table is spliced into the SQL, so it has to be one of the link tables keyed by priceLookupId.
   * pluId is encoded with the product id adapter, and only that table's listeners are told.
   */
  private fun deleteLinks(table: String, pluId: Int, identifier: Int): QueryResult<Long> {
    val result = driver.execute(identifier, "DELETE FROM $table WHERE priceLookupId = ?", 1) {
      bindLong(0, priceLookupsAdapter.idAdapter.encode(pluId))
    }
    notifyQueries(identifier) { emit -> emit(table) }
    return result
  }

  public fun deletePriceLookup(id: Int): QueryResult<Long> {
    val result = driver.execute(-1_680_023, "DELETE FROM PriceLookups WHERE id = ?", 1) {
      bindLong(0, priceLookupsAdapter.idAdapter.encode(id))
    }
    // Notifies the same tables as deleteAll, since the product's printer routes and link rows name
    // it by id.
    notifyQueries(-1_680_023) { emit ->
      emit("PriceLookups"); emit("PrinterPriceLookupPivot"); emit("PriceLookupExtras")
      emit("PriceLookupGrouped"); emit("PriceLookupRecipe"); emit("PriceLookupRequired")
    }
    return result
  }

  /** Puts the product in the subcategory. */
  public fun setSubcategory(subcategory: Int, id: Int): QueryResult<Long> {
    // Changes only subcategory and leaves department as it was.
    val result = driver.execute(-1_680_024, "UPDATE PriceLookups SET subcategory = ? WHERE id = ?", 2) {
      bindLong(0, priceLookupsAdapter.subcategoryAdapter.encode(subcategory))
      bindLong(1, priceLookupsAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_680_024) { emit -> emit("PriceLookups") }
    return result
  }

  /**
   * Builds, for the product p of the outer query, a list of the distinct groups it links to in
   * table. Each group appears as {group:{id,name}, list:[{id,description,price}]}, and each list
   * is in position order with a NULL link price replaced by the component's price. Two links in
   * group 3 and one in group 5 give a two-element array: one list with two entries and one with
   * one. A product with no links gets [] because json_group_array over no rows yields an empty
   * array.
   */
  private fun groupLinksJson(table: String): String = """(SELECT json_group_array(json_object('group',
      |    json_object('id', g.id, 'name', g.name), 'list', (SELECT json_group_array(json_object('id', c.id,
      |    'description', c.name, 'price', coalesce(q2.price, c.price))) FROM $table q2
      |    INNER JOIN Components c ON c.id = q2.componentId
      |    WHERE q2.priceLookupId = p.id AND q2.componentGroupId = g.id ORDER BY q2.position)))
      |  FROM (SELECT DISTINCT componentGroupId FROM $table WHERE priceLookupId = p.id) x
      |  INNER JOIN ComponentsGroup g ON g.id = x.componentGroupId)""".trimMargin()

  /**
   * price is a SQL expression spliced in as written: c.price for recipe links and
   * coalesce(l.price, c.price) for extras. A product with no links gets [].
   */
  private fun componentLinksJson(table: String, price: String): String = """(SELECT json_group_array(json_object('id',
      |    c.id, 'description', c.name, 'price', $price)) FROM $table l INNER JOIN Components c ON c.id = l.componentId
      |  WHERE l.priceLookupId = p.id ORDER BY l.position)""".trimMargin()

  /**
   * The PLU view: product, department, subcategory, prices, flags, then the printers and the
   * component links as JSON arrays. withDepartment adds the department's availability and VAT rate.
   */
  private fun viewSql(withDepartment: Boolean): String = """
      |SELECT p.id, p.description, p.department, s.id, s.departmentID, s.description, p.price, p.maxPrice,
      |  p.priceTakeAway, p.priceDelivery, p.favorite, p.sameVatDelivery, p.openPrice, p.available,
      |  ${if (withDepartment) "coalesce(d.available, 0), coalesce(d.vatRate, 0)," else ""}
      |  p.otherPrices, p.barcode, p.weightedItem, p.stock, p.stockMode,
      |  (SELECT json_group_array(json_object('id', t.id, 'name', t.name, 'ip', t.ip,
      |      'connected', json(CASE WHEN t.connected THEN 'true' ELSE 'false' END),
      |      'selected', json(CASE WHEN t.selected THEN 'true' ELSE 'false' END),
      |      'soundInPrint', json(CASE WHEN t.soundInPrint THEN 'true' ELSE 'false' END),
      |      'reversePrint', json(CASE WHEN t.reversePrint THEN 'true' ELSE 'false' END),
      |      'isLabel', json(CASE WHEN t.isLabel THEN 'true' ELSE 'false' END)))
      |    FROM PrinterPriceLookupPivot pv INNER JOIN ThermalPrinters t ON t.id = pv.printerId WHERE pv.pluId = p.id),
      |  ${groupLinksJson("PriceLookupRequired")},
      |  ${componentLinksJson("PriceLookupRecipe", "c.price")},
      |  ${groupLinksJson("PriceLookupGrouped")},
      |  ${componentLinksJson("PriceLookupExtras", "coalesce(l.price, c.price)")}
      |FROM PriceLookups p
      |LEFT JOIN Departments d ON d.id = p.department
      |LEFT JOIN Subcategories s ON s.id = p.subcategory
      |WHERE p.description LIKE ? OR p.barcode LIKE ?
      |ORDER BY p.id
      |LIMIT ? OFFSET ?""".trimMargin()

  /**
   * Lists every table the view reads, in the main query or in its JSON subqueries. Listening on
   * all of them means a change such as a printer rename or a component price change runs open
   * pages again.
   */
  private val viewTables = arrayOf("PriceLookups", "Departments", "Subcategories", "PrinterPriceLookupPivot",
      "ThermalPrinters", "PriceLookupRequired", "PriceLookupRecipe", "PriceLookupGrouped", "PriceLookupExtras",
      "Components", "ComponentsGroup")

  /**
   * Parses a JSON object whose keys are price-list ids and whose values are price strings, so
   * {"2":"4.50"} gives 2 → 4.50. Malformed JSON, a non-numeric key or an unparsable price yields
   * an empty map instead of throwing.
   */
  private fun otherPricesOf(text: String): Map<Int, BigDecimal> = runCatching {
    kotlinx.serialization.json.Json.decodeFromString<Map<Int, String>>(text).mapValues { BigDecimal(it.value) }
  }.getOrElse { emptyMap() }

  /**
   * Text that names no StockMode entry falls back to DoesNotCount instead of throwing.
   */
  private fun stockModeOf(text: String): StockMode =
      runCatching { StockMode.valueOf(text) }.getOrElse { StockMode.DoesNotCount }

  /**
   * The mapper reads columns by position. With the department pair, columns 0–13 are product
   * fields, 14–15 the department's availability and VAT rate, 16–20 otherPrices to stockMode, 21
   * the printers JSON, and 22–25 the required, recipe, grouped and extras JSON. Without the pair,
   * everything from otherPrices on sits two places earlier, which is why getAllPriceLookups reads
   * columns 14–23.
   */
  private fun <T : Any> viewQuery(
    identifier: Int, label: String, withDepartment: Boolean, limit: Int?, offset: Int?, search: String,
    mapper: (SqlCursor) -> T,
  ): Query<T> = object : Query<T>(mapper) {
    // The four placeholders are, in order, the description LIKE, the barcode LIKE, LIMIT and
    // OFFSET. search is bound as given to both LIKEs, so any % wildcards come from the caller:
    // "%cola%" matches anywhere, while "cola" matches only the whole text.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(identifier, viewSql(withDepartment), mapper, 4) {
          bindString(0, search)
          bindString(1, search)
          // A null limit binds -1, which SQLite reads as no limit. A null offset binds 0, which
          // starts at the first row.
          bindLong(2, (limit ?: -1).toLong())
          bindLong(3, (offset ?: 0).toLong())
        }

    // Registered on every view table, so a write to any of them runs the page again.
    override fun addListener(listener: Listener) = driver.addListener(*viewTables, listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener(*viewTables, listener = listener)

    override fun toString(): String = "PriceLookupEntity.sq:$label"
  }

  /** One page of products with their department whose description or barcode matches search. */
  public fun <T : Any> searchPlu(
    limit: Int?,
    offset: Int?,
    search: String,
    mapper: (Int, String, Int?, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean,
        Boolean, Boolean, Boolean, Boolean, Int, Map<Int, BigDecimal>, String, Boolean, BigDecimal, StockMode,
        String?, String?, String?, String?, String?) -> T,
  ): Query<T> = viewQuery(-1_680_025, "searchPlu", true, limit, offset, search) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(), cursor.getString(1)!!, cursor.getLong(2)?.toInt(), cursor.getLong(3)?.toInt(),
      cursor.getLong(4)?.toInt(), cursor.getString(5), BigDecimal(cursor.getString(6)!!), BigDecimal(cursor.getString(7)!!),
      BigDecimal(cursor.getString(8)!!), BigDecimal(cursor.getString(9)!!), cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!, cursor.getBoolean(12)!!, cursor.getBoolean(13)!!, cursor.getBoolean(14)!!,
      cursor.getLong(15)!!.toInt(), otherPricesOf(cursor.getString(16)!!), cursor.getString(17)!!,
      cursor.getBoolean(18)!!, BigDecimal(cursor.getString(19)!!), stockModeOf(cursor.getString(20)!!),
      cursor.getString(21), cursor.getString(22), cursor.getString(23), cursor.getString(24), cursor.getString(25)
    )
  }

  /** One page of products (without department columns) whose description or barcode matches search. */
  public fun <T : Any> getAllPriceLookups(
    limit: Int?,
    offset: Int?,
    search: String,
    mapper: kotlin.jvm.functions.FunctionN<T>,
  ): Query<T> = viewQuery(-1_680_026, "getAllPriceLookups", false, limit, offset, search) { cursor ->
    mapper.invoke(
      cursor.getLong(0)!!.toInt(), cursor.getString(1)!!, cursor.getLong(2)?.toInt(), cursor.getLong(3)?.toInt(),
      cursor.getLong(4)?.toInt(), cursor.getString(5), BigDecimal(cursor.getString(6)!!), BigDecimal(cursor.getString(7)!!),
      BigDecimal(cursor.getString(8)!!), BigDecimal(cursor.getString(9)!!), cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!, cursor.getBoolean(12)!!, cursor.getBoolean(13)!!,
      otherPricesOf(cursor.getString(14)!!), cursor.getString(15)!!, cursor.getBoolean(16)!!,
      BigDecimal(cursor.getString(17)!!), stockModeOf(cursor.getString(18)!!),
      cursor.getString(19), cursor.getString(20), cursor.getString(21), cursor.getString(22), cursor.getString(23)
    )
  }

  /** The PLU view with an extra condition after the description/barcode match (its ? bound after search). */
  private fun viewSql(withDepartment: Boolean, filter: String): String = viewSql(withDepartment)
      .replace("WHERE p.description LIKE ? OR p.barcode LIKE ?", "WHERE (p.description LIKE ? OR p.barcode LIKE ?) AND $filter")

  /**
   * Runs the department view with a filter whose placeholders sit between the two LIKEs and
   * LIMIT/OFFSET. The parameter count is the number of '?' in the final SQL, which holds only
   * while the SQL text has no other question marks. bindFilter fills from index 2, and limit and
   * offset take the last two indexes.
   */
  private fun <T : Any> filteredViewQuery(
    identifier: Int, label: String, filter: String, limit: Int?, offset: Int?, search: String,
    bindFilter: app.cash.sqldelight.db.SqlPreparedStatement.(first: Int) -> Unit,
    mapper: (SqlCursor) -> T,
  ): Query<T> = object : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Always includes the department columns, so the mappers here read the 26-column layout
      // described at viewQuery.
      val sql = viewSql(true, filter)
      return driver.executeQuery(identifier, sql, mapper, sql.count { it == '?' }) {
        bindString(0, search)
        bindString(1, search)
        bindFilter(2)
        // With departmentFilter's three placeholders the count is 2 + 3 + 2 = 7, so limit goes to
        // index 5 and offset to index 6.
        val last = sql.count { it == '?' }
        // Handles nulls the same way as viewQuery: -1 for no limit and 0 for no offset.
        bindLong(last - 2, (limit ?: -1).toLong())
        bindLong(last - 1, (offset ?: 0).toLong())
      }
    }

    override fun addListener(listener: Listener) = driver.addListener(*viewTables, listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener(*viewTables, listener = listener)

    override fun toString(): String = "PriceLookupEntity.sq:$label"
  }

  /**
   * The subcategory id is bound twice. When it is NULL the first test is true, so every product of
   * the department matches, including products without a subcategory. Otherwise only that
   * subcategory's products match.
   */
  private val departmentFilter = "p.department = ? AND (? IS NULL OR p.subcategory = ?)"

  /**
   * One page of the products of one department (and of one subcategory when given) with their
   * department, whose description or barcode matches search; a null limit gives every row.
   */
  public fun <T : Any> searchPluInDepartment(
    departmentId: Int,
    subcategoryId: Int?,
    limit: Int?,
    offset: Int?,
    search: String,
    mapper: (Int, String, Int?, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean,
        Boolean, Boolean, Boolean, Boolean, Int, Map<Int, BigDecimal>, String, Boolean, BigDecimal, StockMode,
        String?, String?, String?, String?, String?) -> T,
  ): Query<T> = filteredViewQuery(-1_680_028, "searchPluInDepartment", departmentFilter, limit, offset, search, { first ->
    bindLong(first, departmentId.toLong())
    // These two binds feed the two subcategory placeholders of departmentFilter, and both must get
    // the same value.
    bindLong(first + 1, subcategoryId?.toLong())
    bindLong(first + 2, subcategoryId?.toLong())
  }) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(), cursor.getString(1)!!, cursor.getLong(2)?.toInt(), cursor.getLong(3)?.toInt(),
      cursor.getLong(4)?.toInt(), cursor.getString(5), BigDecimal(cursor.getString(6)!!), BigDecimal(cursor.getString(7)!!),
      BigDecimal(cursor.getString(8)!!), BigDecimal(cursor.getString(9)!!), cursor.getBoolean(10)!!,
      cursor.getBoolean(11)!!, cursor.getBoolean(12)!!, cursor.getBoolean(13)!!, cursor.getBoolean(14)!!,
      cursor.getLong(15)!!.toInt(), otherPricesOf(cursor.getString(16)!!), cursor.getString(17)!!,
      cursor.getBoolean(18)!!, BigDecimal(cursor.getString(19)!!), stockModeOf(cursor.getString(20)!!),
      cursor.getString(21), cursor.getString(22), cursor.getString(23), cursor.getString(24), cursor.getString(25)
    )
  }

  /** How many products searchPluInDepartment finds (the row count its pages are laid out over). */
  public fun countPluInDepartment(departmentId: Int, subcategoryId: Int?, search: String): Query<Long> =
      object : Query<Long>({ cursor -> cursor.getLong(0)!! }) {
        // Uses the same match and departmentFilter as searchPluInDepartment but without joins,
        // LIMIT or OFFSET, so it counts the rows that query returns unpaged.
        private val sql = """SELECT count(*) FROM PriceLookups p
            |WHERE (p.description LIKE ? OR p.barcode LIKE ?) AND $departmentFilter""".trimMargin()

        // Binds five parameters in order: the two LIKEs, then departmentFilter's three.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-1_680_029, sql, mapper, 5) {
              bindString(0, search)
              bindString(1, search)
              bindLong(2, departmentId.toLong())
              bindLong(3, subcategoryId?.toLong())
              bindLong(4, subcategoryId?.toLong())
            }

        // PriceLookups is the only table the count reads, so it is the only table listened on.
        override fun addListener(listener: Listener) = driver.addListener("PriceLookups", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("PriceLookups", listener = listener)

        override fun toString(): String = "PriceLookupEntity.sq:countPluInDepartment"
      }

  /** Page keys of the products: every limit-th id from anchor on (keyed paging boundaries). */
  public fun pageBoundaries(limit: Long, anchor: Int): Query<Int> = object : Query<Int>({ cursor -> cursor.getLong(0)!!.toInt() }) {
    // Numbers the products with id >= anchor from 0 in id order and keeps each row whose number is
    // a multiple of limit. Ids 3, 5, 8, 9, 12 with anchor 4 and limit 2 number 5, 8, 9, 12 as 0 to
    // 3, so 5 and 9 are returned. A limit of 0 makes the modulo NULL in SQLite, so no id is
    // returned.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_680_030, """
            |SELECT id FROM (
            |  SELECT id, CASE WHEN ((row_number() OVER(ORDER BY id ASC) - 1) % ?) = 0 THEN 1 ELSE 0 END page_boundary
            |  FROM PriceLookups WHERE id >= ? ORDER BY id ASC
            |) WHERE page_boundary = 1""".trimMargin(), mapper, 2) {
          bindLong(0, limit)
          bindLong(1, anchor.toLong())
        }

    override fun addListener(listener: Listener) = driver.addListener("PriceLookups", listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener("PriceLookups", listener = listener)

    override fun toString(): String = "PriceLookupEntity.sq:pageBoundaries"
  }

  /**
   * The products with ids in [itemPriceID, priceType) (open ends when null) whose description or
   * barcode matches search, as PLU rows: 22 columns, the four flags in the order sameVatDelivery,
   * openPrice, available, favorite.
   */
  public fun <T : Any> allPriceLookups(
    itemPriceID: Int?,
    priceType: Int?,
    search: String,
    mapper: (Int, String, Int?, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean, Boolean,
        Boolean, Boolean, Map<*, *>, String, Boolean, String?, String?, String?, String?, String?) -> T,
  ): Query<T> = filteredViewQuery(-1_680_031, "allPriceLookups", "(? IS NULL OR p.id >= ?) AND (? IS NULL OR p.id < ?)",
      null, null, search, { first ->
    bindLong(first, itemPriceID?.toLong())
    // Each bound is bound twice for its IS NULL test. A null itemPriceID drops the lower bound and
    // a null priceType drops the upper one, while 100 and 200 keep ids 100 to 199. With null limit
    // and offset, every matching row is returned.
    bindLong(first + 1, itemPriceID?.toLong())
    bindLong(first + 2, priceType?.toLong())
    bindLong(first + 3, priceType?.toLong())
  }) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(), cursor.getString(1)!!, cursor.getLong(2)?.toInt(), cursor.getLong(3)?.toInt(),
      cursor.getLong(4)?.toInt(), cursor.getString(5), BigDecimal(cursor.getString(6)!!), BigDecimal(cursor.getString(7)!!),
      BigDecimal(cursor.getString(8)!!), BigDecimal(cursor.getString(9)!!), cursor.getBoolean(11)!!,
      cursor.getBoolean(12)!!, cursor.getBoolean(13)!!, cursor.getBoolean(10)!!,
      otherPricesOf(cursor.getString(16)!!), cursor.getString(17)!!, cursor.getBoolean(18)!!,
      cursor.getString(21), cursor.getString(22), cursor.getString(23), cursor.getString(24), cursor.getString(25)
    )
  }

  /**
   * The products that can be components of product id (every other one) whose upper-cased
   * description matches subcategory, with their department's name.
   */
  public fun <T : Any> priceLookupsForComponents(
    subcategory: String,
    upperIgnoreCase: Int,
    mapper: (Int, String, Int?, String, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal,
        Boolean, Boolean, Boolean, Boolean, Map<Int, BigDecimal?>, String, Boolean, String?) -> T,
  ): Query<T> = object : Query<T>({ cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(), cursor.getString(1)!!, cursor.getLong(2)?.toInt(), cursor.getString(3)!!,
      cursor.getLong(4)?.toInt(), cursor.getLong(5)?.toInt(), cursor.getString(6),
      BigDecimal(cursor.getString(7)!!), BigDecimal(cursor.getString(8)!!), BigDecimal(cursor.getString(9)!!),
      BigDecimal(cursor.getString(10)!!), cursor.getBoolean(11)!!, cursor.getBoolean(12)!!, cursor.getBoolean(13)!!,
      cursor.getBoolean(14)!!, otherPricesOf(cursor.getString(15)!!), cursor.getString(16)!!, cursor.getBoolean(17)!!,
      null
    )
  }) {
    // subcategory is the LIKE pattern tested against upper(p.description), with any % wildcards
    // supplied by the caller. upperIgnoreCase is the product id excluded by p.id != ?. Column 3 is
    // the department description, '' when the product has none, and the mapper's last argument is
    // always null.
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_680_032, """
            |SELECT p.id, p.description, p.department, coalesce(d.description, ''), s.id, s.departmentID, s.description,
            |  p.price, p.maxPrice, p.priceTakeAway, p.priceDelivery, p.favorite, p.sameVatDelivery, p.openPrice,
            |  p.available, p.otherPrices, p.barcode, p.weightedItem
            |FROM PriceLookups p
            |LEFT JOIN Departments d ON d.id = p.department
            |LEFT JOIN Subcategories s ON s.id = p.subcategory
            |WHERE upper(p.description) LIKE ? AND p.id != ?
            |ORDER BY p.id""".trimMargin(), mapper, 2) {
          bindString(0, subcategory)
          bindLong(1, upperIgnoreCase.toLong())
        }

    override fun addListener(listener: Listener) = driver.addListener(*viewTables, listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener(*viewTables, listener = listener)

    override fun toString(): String = "PriceLookupEntity.sq:priceLookupsForComponents"
  }

  /**
   * Sets only the base price. maxPrice and the take-away and delivery prices keep their values.
   */
  public fun updatePrice(price: BigDecimal, id: Int): QueryResult<Long> {
    val result = driver.execute(-1_680_027, "UPDATE PriceLookups SET price = ? WHERE id = ?", 2) {
      bindString(0, priceLookupsAdapter.priceAdapter.encode(price))
      bindLong(1, priceLookupsAdapter.idAdapter.encode(id))
    }
    notifyQueries(-1_680_027) { emit -> emit("PriceLookups") }
    return result
  }
}
