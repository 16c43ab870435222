/*
 * Holds one displayed order line with its unit, decimal amounts and chosen components. It converts
 * the line into either a PLUTable cart entry or a RetailDisplayDistinct value that leaves out
 * quantity and totals.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * The serial name is fixed, so renaming or moving the class does not change the name written to
 * encoded data.
 */
@Serializable
@SerialName("com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient")
data class RetailDisplayClient(
    val unit: PluWithDepartment,
    @Serializable(with = DecimalSerializer::class) val quantity: BigDecimal,
    @Serializable(with = DecimalSerializer::class) val price: BigDecimal,
    @Serializable(with = DecimalSerializer::class) val totalPrice: BigDecimal,
    val errors: String?,
    val id: Int,
    val comments: String?,
    val itemClosed: Boolean,
    val selectedRecipe: List<Components>,
    val selectedRequired: Map<String, Components?>,
    val selectedExtras: List<Components>,
    val selectedGroupExtras: Map<String, Components?>,
) {
    /**
     * A unit without a department throws NullPointerException here. Entries always start
     * unselected, and errors, id, comments and itemClosed are dropped.
     */
    fun toCartItem(): PLUTable {
        return PLUTable(
            description = unit.description,
            vat = unit.vatRate,
            dpt = unit.department!!,
            amount = totalPrice,
            price = price,
            quantity = quantity,
            pluSubcategory = unit.subcategory,
            selected = false,
            printers = unit.printers,
            selectedRequired = selectedRequired,
            selectedRecipe = selectedRecipe,
            selectedGroupExtras = selectedGroupExtras,
            selectedExtras = selectedExtras,
        )
    }

    /**
     * Lines differing only in quantity, totalPrice, errors, id or itemClosed give equal results.
     */
    fun toDistinct(): RetailDisplayDistinct {
        return RetailDisplayDistinct(
            unit = unit,
            price = price,
            comments = comments,
            selectedRecipe = selectedRecipe,
            selectedRequired = selectedRequired,
            selectedExtras = selectedExtras,
            selectedGroupExtras = selectedGroupExtras,
        )
    }
}
