/*
 * A serializable menu item record that holds prices, availability flags, a VAT rate, printers,
 * recipe groups and extras, and converts itself into a PLU through toPlu.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Every BigDecimal, including each value of otherPriceList, is serialized through
 * DecimalSerializer. toPlu passes its arguments by position, so they must stay in the order of
 * PLU's constructor. If either order changes, same-typed values such as the four prices or the
 * Booleans would still compile but land in the wrong fields.
 */
@Serializable
data class PluWithDepartment(
    val id : Int,
    val description : String,
    val department : Int?,
    val subcategory : Subcategory?,
    @Serializable(with = DecimalSerializer::class)
    val price : BigDecimal,
    @Serializable(with = DecimalSerializer::class)
    val maxPrice : BigDecimal,
    @Serializable(with = DecimalSerializer::class)
    val priceTakeAway : BigDecimal,
    @Serializable(with = DecimalSerializer::class)
    val priceDelivery : BigDecimal,
    val favorite : Boolean,
    val sameVatDelivery : Boolean,
    val openPrice : Boolean,
    val available : Boolean,
    val dptAvailable : Boolean,
    val vatRate : Int,
    val printers : List<ThermalPrinter>,
    val requiredRecipe : List<GroupWithComponents>,
    val recipe : List<Components>,
    val singleChoiceExtras : List<GroupWithComponents>,
    val extras : List<Components>,
    val otherPriceList : Map<Int, @Serializable(with = DecimalSerializer::class) BigDecimal>
) {
    // Leaves out the department-level fields (dptAvailable, vatRate)
    fun toPlu() : PLU = PLU(
        id,
        description,
        department,
        subcategory,
        price,
        maxPrice,
        priceTakeAway,
        priceDelivery,
        favorite,
        sameVatDelivery,
        openPrice,
        available,
        printers,
        requiredRecipe,
        recipe,
        singleChoiceExtras,
        extras,
        otherPriceList
    )
}
