/*
 * Holds one serializable order line (product, quantity, unit and total price, status and chosen
 * components) and converts it into three other shapes. Each conversion reads the same fields
 * independently, so they can be called in any order and none changes this object.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.data.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * BigDecimal fields need BigDecimalSerializer because kotlinx.serialization has no built-in
 * BigDecimal support.
 */
@Serializable
data class RetailDisplayClient(
    val unit: PluWithDepartment,
    @Serializable(with = BigDecimalSerializer::class) val quantity: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class) val price: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class) val totalPrice: BigDecimal,
    val errors: String?,
    val id: Int,
    val comments: String?,
    val itemClosed: Boolean,
    val selectedRecipe: List<Components>,
    val selectedRequired: Map<String, Components?>,
    val selectedExtras: List<Components>,
    val selectedGroupExtras: Map<String, Components?>
) {
    /**
     * PLUTable's price takes totalPrice while unitPrice takes price, and isFinal is always false;
     * a null unit.departmentID throws NullPointerException here.
     */
    fun toPLUTable(): PLUTable {
        return PLUTable(
            description = unit.description,
            code = unit.code,
            departmentID = unit.departmentID!!.toInt(),
            quantity = quantity,
            price = totalPrice,
            unitPrice = price,
            hasVAT = unit.hasVAT,
            isFinal = false,
            printerID = unit.printerID,
            selectedRequired = selectedRequired,
            selectedRecipe = selectedRecipe,
            selectedGroupExtras = selectedGroupExtras,
            selectedExtras = selectedExtras
        )
    }

    /**
     * Keeps only the product, unit price, comments and selections, dropping quantity, totals,
     * errors, id and itemClosed.
     */
    fun toItemDetails(): RetailDisplayDistinct {
        return RetailDisplayDistinct(
            unit = unit,
            price = price,
            comments = comments,
            selectedRecipe = selectedRecipe,
            selectedRequired = selectedRequired,
            selectedExtras = selectedExtras,
            selectedGroupExtras = selectedGroupExtras
        )
    }

    /**
     * Copies every field across except pluCategory, which always starts as an empty list.
     */
    fun toRetailDisplay(): RetailDisplay {
        return RetailDisplay(
            unit = unit,
            quantity = quantity,
            price = price,
            totalPrice = totalPrice,
            errors = errors,
            itemClosed = itemClosed,
            id = id,
            comments = comments,
            pluCategory = listOf(),
            selectedRequired = selectedRequired,
            selectedRecipe = selectedRecipe,
            selectedGroupExtras = selectedGroupExtras,
            selectedExtras = selectedExtras
        )
    }
}
