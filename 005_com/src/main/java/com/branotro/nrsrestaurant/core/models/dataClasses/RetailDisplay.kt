package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * One line of a queue (take-away/delivery order): the unit sold with its quantity, prices and the
 * components chosen for it. Sent to and from the handhelds inside Queues, KtorTakeaway and
 * KtorResponse.
 */
@Serializable
data class RetailDisplay(
    val unit: PluWithDepartment,
    @Serializable(with = DecimalSerializer::class) val quantity: BigDecimal,
    @Serializable(with = DecimalSerializer::class) val price: BigDecimal,
    @Serializable(with = DecimalSerializer::class) val totalPrice: BigDecimal,
    val errors: String? = null,
    val itemClosed: Boolean = false,
    val id: Int = 0,
    val comments: String? = null,
    val determinedComponents: List<Components> = emptyList(),
    val selectedRequired: Map<String, Components?> = emptyMap(),
    val withoutSelectedRecipe: List<Components> = emptyList(),
    val withSelectedRecipe: List<Components> = emptyList(),
    val selectedGroupExtras: Map<String, Components?> = emptyMap(),
    val selectedExtras: List<Components> = emptyList(),
    /** Discounts on this line, sent to the cash register with it. */
    val discounts: List<Discounts> = emptyList(),
    /**
     * Id of the line this one belongs to (a line that came with another and goes with it); null
     * for a line of its own. The sale screen offers such a line only its removal. Kept on the
     * server only (not in the JSON the handhelds and the cash register exchange).
     */
    @kotlinx.serialization.Transient
    val parent: Int? = null,
) {
    /** The line id the sale screen's swipe state is kept under. */
    val lineId: Int get() = id

    /** A closed line (already sent) is locked against changes. */
    val isLocked: Boolean get() = itemClosed

    /**
     * The line without quantity, totals, id, errors and closed state, so lines ordering the same
     * configured item group together.
     */
    fun toDistinct(): RetailDisplayDistinct = RetailDisplayDistinct(
        unit = unit,
        price = price,
        comments = comments,
        withoutSelectedRecipe = withoutSelectedRecipe,
        withSelectedRecipe = withSelectedRecipe,
        selectedRequired = selectedRequired,
        selectedExtras = selectedExtras,
        selectedGroupExtras = selectedGroupExtras
    )

    /** The line as the client form sent to the handhelds. */
    fun toRetailDisplayClient(): RetailDisplayClient = RetailDisplayClient(
        unit = unit,
        quantity = quantity,
        price = price,
        totalPrice = totalPrice,
        errors = errors,
        id = id,
        comments = comments,
        itemClosed = itemClosed,
        withoutSelectedRecipe = withoutSelectedRecipe,
        withSelectedRecipe = withSelectedRecipe,
        selectedRequired = selectedRequired,
        selectedExtras = selectedExtras,
        selectedGroupExtras = selectedGroupExtras
    )
}
