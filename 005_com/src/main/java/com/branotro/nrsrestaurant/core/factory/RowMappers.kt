/*
 * Turns query rows into models. Each function takes one row's columns as separate arguments in
 * column order, which is the shape of a row mapper. It hands them on, positionally and in the same
 * order, to the matching ModelFactory builder. Three of them take maps typed loosely (wildcards or
 * nullable values) and cast them to Map<Int, BigDecimal> before handing them on. None keeps state
 * or reads anything but its arguments. A change to a query's columns must therefore be matched
 * here by position and type, and in the order the builder expects, or the values land in the wrong
 * fields.
 */
package com.branotro.nrsrestaurant.core.factory

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.enumClasses.GetWeightStatus
import java.math.BigDecimal

/*
 * The row mappers the query results are read through (the function references the core/plu
 * mappers wrap): each builds its model with ModelFactory.
 */

@Suppress("UNCHECKED_CAST")
fun toPluWithDepartment(
    id: Int, description: String, departmentId: Int?, subcategoryId: Int?, subcategoryPosition: Int?,
    subcategoryDescription: String?, price: BigDecimal, maxPrice: BigDecimal, priceTakeAway: BigDecimal,
    priceDelivery: BigDecimal, sameVatDelivery: Boolean, openPrice: Boolean, available: Boolean,
    dptAvailable: Boolean, favorite: Boolean, vatRate: Int, otherPriceList: Map<*, *>, barcode: String,
    weightedItem: Boolean, printers: String?, requiredRecipe: String?, recipe: String?,
    singleChoiceExtras: String?, extras: String?,
): PluWithDepartment = ModelFactory.createPluWithDepartment(
    id, description, departmentId, subcategoryId, subcategoryPosition, subcategoryDescription, price, maxPrice,
    priceTakeAway, priceDelivery, sameVatDelivery, openPrice, available, dptAvailable, favorite, vatRate,
    otherPriceList as Map<Int, BigDecimal>, barcode, weightedItem, printers, requiredRecipe, recipe,
    singleChoiceExtras, extras
)

/**
 * Maps a user row of fifteen columns: id, name and password, then eleven flags from enabled to
 * showQrCode, then accessToScale. accessToScale already arrives as a GetWeightStatus, so any
 * conversion of the stored value into the enum happens before this function. The password is
 * passed on exactly as the row holds it.
 */
fun toUsers(
    id: Int, name: String, password: String, enabled: Boolean, isDelivery: Boolean, accessToTakeaway: Boolean,
    accessToZReport: Boolean, accessToProgramming: Boolean, accessToXReport: Boolean, accessToRefund: Boolean,
    accessToDiscount: Boolean, accessToGlobalAccess: Boolean, canDeleteQueue: Boolean, showQrCode: Boolean,
    accessToScale: GetWeightStatus,
): Users = ModelFactory.createUsers(
    id, name, password, enabled, isDelivery, accessToTakeaway, accessToZReport, accessToProgramming,
    accessToXReport, accessToRefund, accessToDiscount, accessToGlobalAccess, canDeleteQueue, showQrCode,
    accessToScale
)

/**
 * Maps a subcategory row. Here departmentId is non-null, unlike the nullable department ids the
 * PLU mappers accept, so every subcategory built here carries a department id.
 */
fun toSubcategory(id: Int, departmentId: Int, description: String): Subcategory =
    ModelFactory.createSubcategory(id, departmentId, description)

/**
 * Maps a printer row of eight columns to a single ThermalPrinter. The address stays a string, and
 * the five flags from connected to isLabel are passed in column order. Swapping two of them would
 * still compile, because all five are Booleans, so the order has to be checked by hand.
 */
fun toThermalPrinters(
    id: Int, name: String, ip: String, connected: Boolean, selected: Boolean, soundInPrint: Boolean,
    reversePrint: Boolean, isLabel: Boolean,
): ThermalPrinter = ModelFactory.createThermalPrinter(id, name, ip, connected, selected, soundInPrint, reversePrint, isLabel)

/** A PLU row with its department's name (the PLU lists of the programming screens). */
@Suppress("UNCHECKED_CAST")
fun toPluWithDepartmentName(
    id: Int, name: String, categoryId: Int?, categoryName: String, subcategory: Int?, featureId: Int?,
    barcode: String?, priceRetail: BigDecimal, priceRetailDelivery: BigDecimal, lowerBound: BigDecimal,
    upperBound: BigDecimal, boolean: Boolean, boolean1: Boolean, boolean2: Boolean, boolean3: Boolean,
    mappedPriceLists: Map<Int, BigDecimal?>, tip: String, isPromoted: Boolean, note: String?,
): com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName = ModelFactory.createCheck(
    id, name, categoryId, categoryName, subcategory, featureId, barcode, priceRetail, priceRetailDelivery,
    lowerBound, upperBound, boolean, boolean1, boolean2, boolean3, mappedPriceLists as Map<Int, BigDecimal>,
    tip, isPromoted, note
)

/** A PLU row (the price lookups list). */
@Suppress("UNCHECKED_CAST")
fun toPriceLookup(
    pluId: Int, description: String, departmentId: Int?, subcategoryId: Int?, subcategoryDptId: Int?,
    colorHex: String?, pluPrice1: BigDecimal, pluPrice2: BigDecimal, pluPrice3: BigDecimal, pluPrice4: BigDecimal,
    isVisible: Boolean, isSubcatVisible: Boolean, isDptVisible: Boolean, isSalesMode: Boolean,
    availabilityMap: Map<*, *>, pluCodes: String, pluIsInfo: Boolean, pluInfo: String?, pluImageAddress: String?,
    pluThumbImageAddress: String?, pluWallpaperImageAddress: String?, pluOnboardImageAddress: String?,
): com.branotro.nrsrestaurant.core.models.dataClasses.PLU = ModelFactory.createPlu(
    pluId, description, departmentId, subcategoryId, subcategoryDptId, colorHex, pluPrice1, pluPrice2, pluPrice3,
    pluPrice4, isVisible, isSubcatVisible, isDptVisible, isSalesMode, availabilityMap as Map<Int, BigDecimal>,
    pluCodes, pluIsInfo, pluInfo, pluImageAddress, pluThumbImageAddress, pluWallpaperImageAddress,
    pluOnboardImageAddress
)
