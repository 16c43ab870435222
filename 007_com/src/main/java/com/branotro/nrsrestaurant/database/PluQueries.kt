/*
 * Hand-written SQLDelight queries over a SqlDriver, for PLU and client search, subcategory lookup
 * and the Settings licence rows. Each query is an ArgsQuery that binds a list of positional
 * arguments by type and registers its listener on a set of tables, so an observed query re-runs
 * when any of them changes. The boundary queries (getPageBoundaries, fetchPage) return the first
 * id of each page. The range queries then read the rows between two such ids, which is how
 * AppJson.safeQuery pairs them. Mappers read columns by index, so each SELECT's column order must
 * match its mapper.
 */
package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.data.AppJson
import java.math.BigDecimal
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A query with positional arguments, re-run when one of [tables] changes. */
internal class ArgsQuery<out T : Any>(
    private val driver: SqlDriver,
    private val tables: Array<String>,
    private val label: String,
    private val sql: String,
    private val args: List<Any?>,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    /**
     * The listener is attached to every name in tables, so for PLU queries a change in Departments
     * or Subcategories notifies observers just as a change in PriceLookups does.
     */
    override fun addListener(listener: Listener) = driver.addListener(*tables, listener = listener)

    /**
     * Removal uses the same table array as addListener, so a listener is detached from every table
     * it was attached to.
     */
    override fun removeListener(listener: Listener) = driver.removeListener(*tables, listener = listener)

    /**
     * Arguments are bound by list position, and args.size is the parameter count. A filter written
     * as "? IS NULL OR id < ?" uses one value twice, so callers repeat it in args: searchClients
     * passes (begin, end, end, query, query, query) for its six placeholders.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, sql, mapper, args.size) {
            args.forEachIndexed { index, value ->
                when (value) {
                    // A null binds SQL NULL whatever the column type. Int is widened to Long, and
                    // any other type (BigDecimal, String) is bound as its toString text.
                    null -> bindString(index, null)
                    is Int -> bindLong(index, value.toLong())
                    is Long -> bindLong(index, value)
                    is Boolean -> bindBoolean(index, value)
                    else -> bindString(index, value.toString())
                }
            }
        }

    /**
     * The label, not the SQL, is what a printed query shows.
     */
    override fun toString(): String = label
}

/**
 * int gives null for a NULL column. decimal turns NULL or unparsable text into zero, so "abc"
 * reads as 0. bool treats NULL as false and any nonzero number as true.
 */
private fun SqlCursor.int(index: Int): Int? = getLong(index)?.toInt()
private fun SqlCursor.decimal(index: Int): BigDecimal = getString(index)?.toBigDecimalOrNull() ?: BigDecimal.ZERO
private fun SqlCursor.bool(index: Int): Boolean = (getLong(index) ?: 0L) != 0L

/** The otherPrices column: a JSON object of price list id to price. */
private fun SqlCursor.priceMap(index: Int): Map<String, String> =
    getString(index)?.let { text ->
        runCatching {
            // Any parse failure yields an empty map, including text that is not a JSON object or a
            // value that is not a primitive. A well-formed {"2":"4.50"} gives "2" to "4.50".
            AppJson.json().parseToJsonElement(text).jsonObject.mapValues { it.value.jsonPrimitive.content }
        }.getOrNull()
    } ?: emptyMap()

/**
 * Page keys of a table ordered by id: every [limit]-th id from [anchor] on (the keyed paging
 * boundaries of SQLDelight's paging extension).
 */
private fun boundariesSql(table: String) = """
    SELECT id FROM (
        SELECT id, CASE WHEN ((row_number() OVER(ORDER BY id ASC) - 1) % ?) = 0 THEN 1 ELSE 0 END page_boundary
        FROM $table WHERE id >= ? ORDER BY id ASC
    ) WHERE page_boundary = 1
""".trimIndent()

/**
 * The mappers rely on this order: indexes 0–2 are the PLU's id, description and department, 3–5
 * the subcategory, 6–9 the prices and 10–13 the flags. Columns added here shift every later index,
 * such as otherPrices at 14 or 16.
 */
private const val PLU_COLUMNS = """p.id, p.description, p.department, s.id, s.departmentID, s.description,
    p.price, p.maxPrice, p.priceTakeAway, p.priceDelivery, p.favorite, p.sameVatDelivery, p.openPrice, p.available"""

/**
 * The LEFT JOINs keep PLUs that have no department or subcategory. Their s.* and d.* columns come
 * back NULL, and the cursor helpers map them to null, zero or false.
 */
private const val PLU_FROM = """FROM PriceLookups p
    LEFT JOIN Departments d ON d.id = p.department
    LEFT JOIN Subcategories s ON s.id = p.subcategory"""

/**
 * The tables whose changes re-run every PLU query, matching the three tables in PLU_FROM.
 */
private val PLU_TABLES = arrayOf("PriceLookups", "Departments", "Subcategories")

/** PLU search queries (PriceLookups with their department and subcategory). */
class PluQueries(driver: SqlDriver) : TransacterImpl(driver) {

    // limit is bound before anchor to match the order of the placeholders in boundariesSql. For
    // example, with limit 3 and ids 1–7 from anchor 1, row numbers 1, 4 and 7 satisfy (n − 1) % 3
    // = 0, so the keys are 1, 4 and 7. In SQLite a limit of 0 makes the modulo NULL, which gives
    // no keys.
    fun getPageBoundaries(limit: Long, anchor: Int): Query<Int> =
        ArgsQuery(driver, PLU_TABLES, "PluQueries:getPageBoundaries", boundariesSql("PriceLookups"), listOf(limit, anchor)) {
            // Boundary rows always carry an id; a NULL here would throw rather than be skipped.
            it.getLong(0)!!.toInt()
        }

    /** Same boundaries, under the name the search count lambda uses. */
    fun load(limit: Long, anchor: Int): Query<Int> = getPageBoundaries(limit, anchor)

    /** The search boundaries: the id of the first PLU of each page, from [taxId] on. */
    fun findPlu(id: Long, taxId: Int): Query<Int> = getPageBoundaries(id, taxId)

    /** PLUs with ids in [lower, upper) whose upper-cased description matches [pattern]. */
    fun <T : Any> getAllPriceLookups(
        lower: Int?,
        upper: Int?,
        pattern: String,
        mapper: (Int, String, Int?, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean, Boolean, Boolean, Boolean, Map<*, *>, String, String?, String?, String?, String?, String?) -> T,
    ): Query<T> = ArgsQuery(
        driver, PLU_TABLES, "PluQueries:getAllPriceLookups",
        """SELECT $PLU_COLUMNS, p.otherPrices, p.barcode $PLU_FROM
           WHERE (? IS NULL OR p.id >= ?) AND (? IS NULL OR p.id < ?) AND UPPER(p.description) LIKE ?
           ORDER BY p.id""",
        listOf(lower, lower, upper, upper, pattern),
    ) { c ->
        mapper(
            c.int(0)!!, c.getString(1)!!, c.int(2), c.int(3), c.int(4), c.getString(5),
            c.decimal(6), c.decimal(7), c.decimal(8), c.decimal(9),
            c.bool(10), c.bool(11), c.bool(12), c.bool(13),
            c.priceMap(14), c.getString(15) ?: "", null, null, null, null, null,
        )
    }

    /**
     * PLUs with their department in pages between two ids, whose description matches [query] (LIKE,
     * escaped with \), optionally only those of one [department].
     */
    fun <T : Any> searchPlus(
        marker: Int?,
        limit: Int?,
        query: String,
        mapper: (Int, String, Int?, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean, Boolean, Boolean, Boolean, Boolean, Int, Map<*, *>, String, String?, String?, String?, String?, String?) -> T,
        department: Int? = null,
    ): Query<T> = ArgsQuery(
        driver, PLU_TABLES, "PluQueries:searchPlus",
        """SELECT $PLU_COLUMNS, COALESCE(d.available, 0), COALESCE(d.vatRate, 0), p.otherPrices, p.barcode $PLU_FROM
           WHERE (? IS NULL OR p.id >= ?) AND (? IS NULL OR p.id < ?) AND p.description LIKE ? ESCAPE '\'
             AND (? IS NULL OR p.department = ?)
           ORDER BY p.id""",
        listOf(marker, marker, limit, limit, query, department, department),
    ) { c ->
        mapper(
            c.int(0)!!, c.getString(1)!!, c.int(2), c.int(3), c.int(4), c.getString(5),
            c.decimal(6), c.decimal(7), c.decimal(8), c.decimal(9),
            c.bool(10), c.bool(11), c.bool(12), c.bool(13), c.bool(14), c.int(15) ?: 0,
            c.priceMap(16), c.getString(17) ?: "", null, null, null, null, null,
        )
    }

    /** PLUs that can be used as components of PLU [id] (all others), with their department's name. */
    fun <T : Any> getAllPriceLookupsForComponents(
        likeQuery: String,
        id: Int,
        mapper: (Int, String, Int?, String, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean, Boolean, Boolean, Boolean, Map<Int, Double>, String, String?) -> T,
    ): Query<T> = ArgsQuery(
        driver, PLU_TABLES, "PluQueries:getAllPriceLookupsForComponents",
        """SELECT p.id, p.description, p.department, COALESCE(d.description, ''), s.id, s.departmentID, s.description,
               p.price, p.maxPrice, p.priceTakeAway, p.priceDelivery, p.favorite, p.sameVatDelivery, p.openPrice, p.available,
               p.otherPrices, p.barcode
           $PLU_FROM
           WHERE UPPER(p.description) LIKE ? AND p.id != ?
           ORDER BY p.id""",
        listOf(likeQuery, id),
    ) { c ->
        mapper(
            c.int(0)!!, c.getString(1)!!, c.int(2), c.getString(3) ?: "", c.int(4), c.int(5), c.getString(6),
            c.decimal(7), c.decimal(8), c.decimal(9), c.decimal(10),
            c.bool(11), c.bool(12), c.bool(13), c.bool(14),
            c.priceMap(15).mapNotNull { (k, v) -> k.toIntOrNull()?.let { key -> v.toDoubleOrNull()?.let { key to it } } }.toMap(),
            c.getString(16) ?: "", null,
        )
    }
}

/** Client search queries. */
class ClientSearchQueries(driver: SqlDriver) : TransacterImpl(driver) {

    /**
     * The same boundary query as PluQueries.getPageBoundaries, over Clients. It listens only to
     * Clients, since no join is involved.
     */
    fun fetchPage(limit: Long, anchor: Int): Query<Int> =
        ArgsQuery(driver, arrayOf("Clients"), "ClientSearchQueries:fetchPage", boundariesSql("Clients"), listOf(limit, anchor)) {
            // The id is read as non-null and narrowed to Int, which suits the Int keys of
            // searchClients.
            it.getLong(0)!!.toInt()
        }

    /** Clients with ids in [begin, end) whose name or phones match [query] (upper-cased LIKE). */
    fun <T : Any> searchClients(
        begin: Int,
        end: Int?,
        query: String,
        mapper: (Int, String, List<Address>, String, String, String) -> T,
    ): Query<T> = ArgsQuery(
        driver, arrayOf("Clients"), "ClientSearchQueries:searchClients",
        """SELECT id, name, address, phone1, phone2, observations FROM Clients
           WHERE id >= ? AND (? IS NULL OR id < ?) AND (UPPER(name) LIKE ? OR phone1 LIKE ? OR phone2 LIKE ?)
           ORDER BY id""",
        listOf(begin, end, end, query, query, query),
    ) { c ->
        mapper(
            c.int(0)!!, c.getString(1) ?: "",
            c.getString(2)?.let { runCatching { AppJson.json().decodeFromString(ListSerializer(Address.serializer()), it) }.getOrNull() }
                ?: emptyList(),
            c.getString(3) ?: "", c.getString(4) ?: "", c.getString(5) ?: "",
        )
    }
}

/** Subcategories of one department. */
class SubcategoryLookupQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * id and departmentID must be non-null or the mapper throws; a NULL description becomes "".
     */
    fun <T : Any> query(parentId: Int, factory: (Int, Int, String) -> T): Query<T> = ArgsQuery(
        driver, arrayOf("Subcategories"), "SubcategoryLookupQueries:query",
        "SELECT id, departmentID, description FROM Subcategories WHERE departmentID = ? ORDER BY id",
        listOf(parentId),
    ) { c -> factory(c.int(0)!!, c.int(1)!!, c.getString(2) ?: "") }
}

/** The Settings rows the licence loop reads: the stored licence key and the row ids. */
class SettingsLicenceQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Yields at most one row and none when Settings is empty. A NULL licenseKey is kept as null in
     * LicenceKey rather than replaced with a default.
     */
    fun selectLicence(): Query<LicenceKey> =
        ArgsQuery(driver, arrayOf("Settings"), "SettingsLicenceQueries:selectLicence", "SELECT licenseKey FROM Settings LIMIT 1", emptyList()) {
            // The key text is passed through unchanged; decoding it is left to decodeLicenceData.
            LicenceKey(it.getString(0))
        }

    /**
     * Returns one id per Settings row, in the order SQLite yields them, as there is no ORDER BY.
     */
    fun selectAll(): Query<Long> =
        ArgsQuery(driver, arrayOf("Settings"), "SettingsLicenceQueries:selectAll", "SELECT id FROM Settings", emptyList()) {
            // The id is read with !!, so a NULL id throws during mapping.
            it.getLong(0)!!
        }
}
