/*
 * Defines the adapter holders that the generated PriceLookupQueries constructor takes, three
 * private adapters, and createPriceLookupQueries, which fills every holder from those three. Each
 * Int column gets intAdapter, the four price columns decimalAdapter and the other-prices column
 * otherPricesAdapter. The holders take their adapters by position, so the arguments in
 * createPriceLookupQueries must stay in the order of the constructor parameters.
 */
package com.branotro.nrsrestaurant.pricelookup

import app.cash.sqldelight.ColumnAdapter
import java.math.BigDecimal

// Column adapters of the price-lookup tables, as the generated PriceLookupQueries takes them
// (SQLite keeps Int as Long, BigDecimal as text and the other-prices map as text).

class PriceLookupAdapter(
    val idAdapter: ColumnAdapter<Int, Long>,
    val departmentAdapter: ColumnAdapter<Int, Long>,
    val subcategoryAdapter: ColumnAdapter<Int, Long>,
    val priceAdapter: ColumnAdapter<BigDecimal, String>,
    val maxPriceAdapter: ColumnAdapter<BigDecimal, String>,
    val priceTakeAwayAdapter: ColumnAdapter<BigDecimal, String>,
    val priceDeliveryAdapter: ColumnAdapter<BigDecimal, String>,
    val otherPricesAdapter: ColumnAdapter<Map<Int, BigDecimal>, String>,
)

class PrinterAdapter(val idAdapter: ColumnAdapter<Int, Long>)

class CategoryAdapter(val idAdapter: ColumnAdapter<Int, Long>)

/**
 * Extras and recipes link a PLU to a component, grouped and required choices link it to a
 * component group; all four add a position.
 */
class ExtrasAdapter(
    val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    val componentIdAdapter: ColumnAdapter<Int, Long>,
    val positionAdapter: ColumnAdapter<Int, Long>,
)

class GroupedAdapter(
    val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
    val positionAdapter: ColumnAdapter<Int, Long>,
)

class RecipeAdapter(
    val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    val componentIdAdapter: ColumnAdapter<Int, Long>,
    val positionAdapter: ColumnAdapter<Int, Long>,
)

class RequiredAdapter(
    val priceLookupIdAdapter: ColumnAdapter<Int, Long>,
    val componentGroupIdAdapter: ColumnAdapter<Int, Long>,
    val positionAdapter: ColumnAdapter<Int, Long>,
)

/**
 * Only the id and VAT rate are adapted here, fewer than the six of DptEntity.
 */
class DepartmentsAdapter(
    val idAdapter: ColumnAdapter<Int, Long>,
    val vatRateAdapter: ColumnAdapter<Int, Long>,
)

/**
 * The field names differ from those of SubcategoryEntity (idAdapter, departmentIDAdapter), so the
 * two holders cannot stand in for each other.
 */
class SubcategoryAdapter(
    val subcategoryIDAdapter: ColumnAdapter<Int, Long>,
    val subcategoryDepartmentIDAdapter: ColumnAdapter<Int, Long>,
)

private val intAdapter = object : ColumnAdapter<Int, Long> {
    // Narrows with toInt, so a stored value beyond Int range wraps instead of failing: 4294967297
    // reads as 1.
    override fun decode(databaseValue: Long): Int = databaseValue.toInt()
    override fun encode(value: Int): Long = value.toLong()
}

private val decimalAdapter = object : ColumnAdapter<BigDecimal, String> {
    // Keeps the stored scale ("7.50" has scale 2); text that is not a decimal throws
    // NumberFormatException, with no fallback as in the other-prices adapter.
    override fun decode(databaseValue: String): BigDecimal = BigDecimal(databaseValue)
    // toPlainString never writes exponent form: a value of 1E+3 is stored as "1000" and reads back
    // as 1000 with scale 0, equal to it by compareTo.
    override fun encode(value: BigDecimal): String = value.toPlainString()
}

// The other prices are kept as a JSON object of price-list id to price text ("{}" when none);
// unreadable text reads as no other prices.
private val otherPricesSerializer =
    kotlinx.serialization.builtins.MapSerializer(kotlinx.serialization.serializer<Int>(), com.branotro.nrsrestaurant.common.DecimalSerializer)

private val otherPricesAdapter = object : ColumnAdapter<Map<Int, BigDecimal>, String> {
    // Every exception from decoding is caught, not only malformed JSON, so a single price that is
    // not a number empties the whole map.
    override fun decode(databaseValue: String): Map<Int, BigDecimal> =
        runCatching { com.branotro.nrsrestaurant.common.serializersModule.decodeFromString(otherPricesSerializer, databaseValue) }
            .getOrDefault(emptyMap())

    // Writes with the same serializer that decode reads; nothing is caught here, so a failure
    // reaches the caller.
    override fun encode(value: Map<Int, BigDecimal>): String =
        com.branotro.nrsrestaurant.common.serializersModule.encodeToString(otherPricesSerializer, value)
}

/** The price-lookup queries over [driver] with the adapters above. */
fun createPriceLookupQueries(driver: app.cash.sqldelight.db.SqlDriver): PriceLookupQueries = PriceLookupQueries(
    driver,
    PriceLookupAdapter(intAdapter, intAdapter, intAdapter, decimalAdapter, decimalAdapter, decimalAdapter, decimalAdapter, otherPricesAdapter),
    PrinterAdapter(intAdapter),
    CategoryAdapter(intAdapter),
    ExtrasAdapter(intAdapter, intAdapter, intAdapter),
    GroupedAdapter(intAdapter, intAdapter, intAdapter),
    RecipeAdapter(intAdapter, intAdapter, intAdapter),
    RequiredAdapter(intAdapter, intAdapter, intAdapter),
    DepartmentsAdapter(intAdapter, intAdapter),
    SubcategoryAdapter(intAdapter, intAdapter),
)
