/*
 * Builds PluWithDepartment and PLU models from flat row values. Both builders share subcategoryOf,
 * which assembles the nested subcategory from three nullable columns. They also share decodeList,
 * which turns each JSON text column into a typed list through one Json instance that ignores
 * unknown keys. Only toPluWithDepartment carries dptAvailable and vatRate.
 */
package com.branotro.nrsrestaurant.core.mappers

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Row mappers of the PLU view (PriceLookupQueries.searchPlu / getAllPriceLookups): the product
// columns, its subcategory, and its printers and component links as JSON arrays.

private val json = Json { ignoreUnknownKeys = true }

/**
 * Null text and text that fails to decode both give an empty list, and so does "[]". A bad column
 * never fails the row, and runCatching swallows the decode exception.
 */
private fun <T> decodeList(serializer: KSerializer<T>, text: String?): List<T> =
    text?.let { runCatching { json.decodeFromString(ListSerializer(serializer), it) }.getOrNull() } ?: emptyList()

/**
 * No subcategory id means no subcategory. With an id, a missing department becomes 0 and a missing
 * description an empty string, so (7, null, null) gives Subcategory(7, 0, "").
 */
private fun subcategoryOf(id: Int?, departmentID: Int?, description: String?): Subcategory? =
    id?.let { Subcategory(it, departmentID ?: 0, description ?: "") }

/**
 * printers decodes as ThermalPrinter, requiredRecipe and singleChoiceExtras as
 * GroupWithComponents, and recipe and extras as Components. Each list is decoded on its own, so
 * one unreadable column empties only that list.
 */
fun toPluWithDepartment(
    id: Int,
    description: String,
    department: Int?,
    subcategoryId: Int?,
    subcategoryDepartment: Int?,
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
    otherPriceList: Map<Int, BigDecimal>,
    barcode: String,
    weightedItem: Boolean,
    stock: BigDecimal,
    stockMode: StockMode,
    printers: String?,
    requiredRecipe: String?,
    recipe: String?,
    singleChoiceExtras: String?,
    extras: String?,
): PluWithDepartment = PluWithDepartment(
    id = id,
    description = description,
    department = department,
    subcategory = subcategoryOf(subcategoryId, subcategoryDepartment, subcategoryDescription),
    price = price,
    maxPrice = maxPrice,
    priceTakeAway = priceTakeAway,
    priceDelivery = priceDelivery,
    favorite = favorite,
    sameVatDelivery = sameVatDelivery,
    openPrice = openPrice,
    available = available,
    dptAvailable = dptAvailable,
    vatRate = vatRate,
    printers = decodeList(ThermalPrinter.serializer(), printers),
    requiredRecipe = decodeList(GroupWithComponents.serializer(), requiredRecipe),
    recipe = decodeList(Components.serializer(), recipe),
    singleChoiceExtras = decodeList(GroupWithComponents.serializer(), singleChoiceExtras),
    extras = decodeList(Components.serializer(), extras),
    otherPriceList = otherPriceList,
    barcode = barcode,
    weightedItem = weightedItem,
    stock = stock,
    stockMode = stockMode,
)

/**
 * Maps like toPluWithDepartment but without dptAvailable and vatRate. The remaining arguments keep
 * the same order.
 */
fun toPriceLookup(
    id: Int,
    description: String,
    department: Int?,
    subcategoryId: Int?,
    subcategoryDepartment: Int?,
    subcategoryDescription: String?,
    price: BigDecimal,
    maxPrice: BigDecimal,
    priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal,
    favorite: Boolean,
    sameVatDelivery: Boolean,
    openPrice: Boolean,
    available: Boolean,
    otherPriceList: Map<Int, BigDecimal>,
    barcode: String,
    weightedItem: Boolean,
    stock: BigDecimal,
    stockMode: StockMode,
    printers: String?,
    requiredRecipe: String?,
    recipe: String?,
    singleChoiceExtras: String?,
    extras: String?,
): PLU = PLU(
    id = id,
    description = description,
    department = department,
    subcategory = subcategoryOf(subcategoryId, subcategoryDepartment, subcategoryDescription),
    price = price,
    maxPrice = maxPrice,
    priceTakeAway = priceTakeAway,
    priceDelivery = priceDelivery,
    favorite = favorite,
    sameVatDelivery = sameVatDelivery,
    openPrice = openPrice,
    available = available,
    printers = decodeList(ThermalPrinter.serializer(), printers),
    requiredRecipe = decodeList(GroupWithComponents.serializer(), requiredRecipe),
    recipe = decodeList(Components.serializer(), recipe),
    singleChoiceExtras = decodeList(GroupWithComponents.serializer(), singleChoiceExtras),
    extras = decodeList(Components.serializer(), extras),
    otherPriceList = otherPriceList,
    barcode = barcode,
    weightedItem = weightedItem,
    stock = stock,
    stockMode = stockMode,
)
