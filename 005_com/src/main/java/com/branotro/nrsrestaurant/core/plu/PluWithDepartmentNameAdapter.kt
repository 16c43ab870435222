/*
 * Turns one query row's nineteen column values into a PluWithDepartmentName, so this object can be
 * handed to generated queries as their row mapper, as the PLU search does.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toPluWithDepartmentName
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import java.math.BigDecimal

/**
 * Implements the 19-argument function type directly, so the order of the type's parameters must
 * match the query's column order, since values arrive positionally.
 */
object PluWithDepartmentNameAdapter : (
    Int, String, Int?, String, Int?, Int?, String?,
    BigDecimal, BigDecimal, BigDecimal, BigDecimal,
    Boolean, Boolean, Boolean, Boolean,
    Map<Int, BigDecimal?>, String, Boolean, String?
) -> PluWithDepartmentName {
    /**
     * Forwards every argument by name to toPluWithDepartmentName, so reordering this parameter
     * list changes only which column each name receives, not which field a name reaches.
     */
    override operator fun invoke(
        id: Int,
        name: String,
        categoryId: Int?,
        categoryName: String,
        subcategory: Int?,
        featureId: Int?,
        barcode: String?,
        priceRetail: BigDecimal,
        priceRetailDelivery: BigDecimal,
        lowerBound: BigDecimal,
        upperBound: BigDecimal,
        boolean: Boolean,
        boolean1: Boolean,
        boolean2: Boolean,
        boolean3: Boolean,
        mappedPriceLists: Map<Int, BigDecimal?>,
        tip: String,
        isPromoted: Boolean,
        note: String?
    ): PluWithDepartmentName = toPluWithDepartmentName(
        id = id,
        name = name,
        categoryId = categoryId,
        categoryName = categoryName,
        subcategory = subcategory,
        featureId = featureId,
        barcode = barcode,
        priceRetail = priceRetail,
        priceRetailDelivery = priceRetailDelivery,
        lowerBound = lowerBound,
        upperBound = upperBound,
        boolean = boolean,
        boolean1 = boolean1,
        boolean2 = boolean2,
        boolean3 = boolean3,
        mappedPriceLists = mappedPriceLists,
        tip = tip,
        isPromoted = isPromoted,
        note = note
    )
}
