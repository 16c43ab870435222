/*
 * Adapts twenty-six separate column values into one PluWithDepartment through a singleton that is
 * itself a function, so it can be handed over as a value wherever a function with exactly this
 * parameter list is expected. All the building is done by EntityMapper.toPluWithDepartment; this
 * object only fixes the parameter order and forwards the values.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.mapper.EntityMapper
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import java.math.BigDecimal

/**
 * The order of types in this function type is the contract with callers. Values arrive by
 * position, so the three nullable ids, the four prices and the five flags must be supplied in
 * exactly this sequence.
 */
internal object PluWithDepartmentRef : (
    Int,
    String,
    Int?,
    Int?,
    Int?,
    String?,
    BigDecimal,
    BigDecimal,
    BigDecimal,
    BigDecimal,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Int,
    Map<Int, BigDecimal>,
    String,
    Boolean,
    BigDecimal,
    StockMode,
    String?,
    String?,
    String?,
    String?,
    String?
) -> PluWithDepartment {

    /**
     * Forwards every argument unchanged and by name, so a change in the mapper's own parameter
     * order cannot swap values here. Nulls for the ids, the code and the extras are passed through
     * as they are.
     */
    override fun invoke(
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
        pluObExtra5: String?
    ): PluWithDepartment = EntityMapper.toPluWithDepartment(
        pluObId = pluObId,
        pluObName = pluObName,
        pluObDepartmentId = pluObDepartmentId,
        pluObSubdepartmentId = pluObSubdepartmentId,
        pluObCategoryId = pluObCategoryId,
        pluObCode = pluObCode,
        pluObPrice = pluObPrice,
        pluObPrice2 = pluObPrice2,
        pluObPrice3 = pluObPrice3,
        pluObPrice4 = pluObPrice4,
        pluObFlag1 = pluObFlag1,
        pluObFlag2 = pluObFlag2,
        pluObFlag3 = pluObFlag3,
        pluObFlag4 = pluObFlag4,
        pluObFlag5 = pluObFlag5,
        pluObSortOrder = pluObSortOrder,
        pluObAttributes = pluObAttributes,
        pluObDescription = pluObDescription,
        pluObIsActive = pluObIsActive,
        pluObLastModifiedMs = pluObLastModifiedMs,
        pluObStockMode = pluObStockMode,
        pluObExtra1 = pluObExtra1,
        pluObExtra2 = pluObExtra2,
        pluObExtra3 = pluObExtra3,
        pluObExtra4 = pluObExtra4,
        pluObExtra5 = pluObExtra5,
    )
}
