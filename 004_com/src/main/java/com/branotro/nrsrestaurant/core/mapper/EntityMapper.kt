/*
 * Passes the PLU view's row values on to toPluWithDepartment in core.mappers, with no conversion
 * of its own.
 */
package com.branotro.nrsrestaurant.core.mapper

import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment as pluWithDepartmentOf
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import java.math.BigDecimal

/**
 * The PLU view row under the parameter names of the repository's row references
 * (PluWithDepartmentRef): product, department, subcategory, prices, flags, and the printers and
 * component links as JSON arrays.
 */
object EntityMapper {
    /**
     * Arguments are passed by position, not by name. pluObSubdepartmentId, pluObCategoryId and
     * pluObCode become the subcategory's id, department and description. pluObPrice2 to 4 become
     * maxPrice, priceTakeAway and priceDelivery, and the five flags become favorite to
     * dptAvailable. pluObSortOrder becomes vatRate, pluObDescription becomes barcode,
     * pluObIsActive weightedItem and pluObLastModifiedMs stock. The five extras become the
     * printers and component JSON texts.
     */
    fun toPluWithDepartment(
        pluObId: Int,
        pluObName: String,
        pluObDepartmentId: Int?,
        pluObSubdepartmentId: Int?,
        pluObCategoryId: Int?,
        pluObCode: String?,
        pluObPrice: BigDecimal,
        pluObPrice2: BigDecimal,
        pluObPrice3: BigDecimal,
        pluObPrice4: BigDecimal,
        pluObFlag1: Boolean,
        pluObFlag2: Boolean,
        pluObFlag3: Boolean,
        pluObFlag4: Boolean,
        pluObFlag5: Boolean,
        pluObSortOrder: Int,
        pluObAttributes: Map<Int, BigDecimal>,
        pluObDescription: String,
        pluObIsActive: Boolean,
        pluObLastModifiedMs: BigDecimal,
        pluObStockMode: StockMode,
        pluObExtra1: String?,
        pluObExtra2: String?,
        pluObExtra3: String?,
        pluObExtra4: String?,
        pluObExtra5: String?,
    ): PluWithDepartment = pluWithDepartmentOf(
        pluObId, pluObName, pluObDepartmentId, pluObSubdepartmentId, pluObCategoryId, pluObCode, pluObPrice,
        pluObPrice2, pluObPrice3, pluObPrice4, pluObFlag1, pluObFlag2, pluObFlag3, pluObFlag4, pluObFlag5,
        pluObSortOrder, pluObAttributes, pluObDescription, pluObIsActive, pluObLastModifiedMs, pluObStockMode,
        pluObExtra1, pluObExtra2, pluObExtra3, pluObExtra4, pluObExtra5,
    )
}
