package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * toPlu passes its arguments by position, so their order must follow Plu's constructor. The four
 * BigDecimal prices sit side by side, so swapping two would still compile. The map values carry
 * their own BigDecimalSerializer, because kotlinx.serialization has no built-in serializer for
 * BigDecimal.
 */
@Serializable
data class PluWithDepartment(
    val id : Int,
    val description : String,
    val department : Int?,
    val subcategory : Subcategory?,
    @Serializable(with = BigDecimalSerializer::class)
    val price : BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val maxPrice : BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val priceTakeAway : BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val priceDelivery : BigDecimal,
    val favorite : Boolean,
    val sameVatDelivery : Boolean,
    val openPrice : Boolean,
    val available : Boolean,
    val dptAvailable : Boolean,
    val vatRate : Int,
    val printers : List<Printer>,
    val requiredRecipe : List<RecipeEntry>,
    val recipe : List<ExtraEntry>,
    val singleChoiceExtras : List<RecipeEntry>,
    val extras : List<ExtraEntry>,
    val otherPriceList : Map<Int, @Serializable(with = BigDecimalSerializer::class) BigDecimal>
) {
    // Leaves out the department-level fields (dptAvailable, vatRate)
    fun toPlu() : Plu = Plu(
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
