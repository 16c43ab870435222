/*
 * Holds one order line whose money fields default from each other: price takes the unit's price
 * and totalPrice is price times quantity, so a unit priced 3.50 with quantity 2 gives totalPrice
 * 7.00. Defaults are computed only at construction, so copy with a new quantity keeps the old
 * totalPrice unless that is passed too.
 */
package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One line of an order (the RetailDisplay of the handhelds): the item, quantity, unit and total
 * price, and the chosen recipe/extras. Same wire shape as [RetailDisplayClient].
 */
@Serializable
@SerialName("com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay")
data class OrderItem(
    val unit: PluWithDepartment,
    @Serializable(with = DecimalSerializer::class) val quantity: BigDecimal = BigDecimal.ONE,
    @Serializable(with = DecimalSerializer::class) val price: BigDecimal = unit.price,
    @Serializable(with = DecimalSerializer::class) val totalPrice: BigDecimal = price.multiply(quantity),
    val errors: String? = null,
    val id: Int = 0,
    val comments: String? = null,
    val itemClosed: Boolean = false,
    val selectedRecipe: List<Components> = emptyList(),
    val selectedRequired: Map<String, Components?> = emptyMap(),
    val selectedExtras: List<Components> = emptyList(),
    val selectedGroupExtras: Map<String, Components?> = emptyMap(),
    /** The line's discounts or raises (as RetailDisplay.discounts). */
    val discounts: List<Discounts> = emptyList(),
) {
    /**
     * Copies every field except discounts into a RetailDisplayClient and returns its cart item, so
     * the line's discounts are not passed on.
     */
    fun toCartItem(): PLUTable = RetailDisplayClient(
        unit, quantity, price, totalPrice, errors, id, comments, itemClosed,
        selectedRecipe, selectedRequired, selectedExtras, selectedGroupExtras
    ).toCartItem()

    /**
     * Keeps what was chosen (unit, price, comment and components) and leaves out quantity,
     * totalPrice, errors, id, itemClosed and discounts, so lines differing only in those give the
     * same arguments.
     */
    fun toDistinct(): RetailDisplayDistinct = RetailDisplayDistinct(
        unit = unit,
        price = price,
        comments = comments,
        selectedRecipe = selectedRecipe,
        selectedRequired = selectedRequired,
        selectedExtras = selectedExtras,
        selectedGroupExtras = selectedGroupExtras,
    )
}
