/*
 * Holds one sellable item, its prices, recipe and extras groups, printers, alternative price list,
 * barcode and stock settings, in a form that kotlinx.serialization can encode and decode. Every
 * BigDecimal amount goes through BigDecimalSerializer, and stockMode goes through
 * StockModeSerializer. toPlu turns the record into a PLU, which lets code that only needs the item
 * work without the two extra fields.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.core.models.strings.StockMode
import com.branotro.nrsrestaurant.json.BigDecimalSerializer
import com.branotro.nrsrestaurant.json.StockModeSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * stock and stockMode have defaults, so input that lacks them still decodes, with stock set to
 * BigDecimal.ZERO and stockMode set to DoesNotCount. The values in the otherPriceList map use the
 * same BigDecimal serializer as the single price fields. department and subcategory may be null
 * but have no default.
 */
@Serializable
data class PluWithDepartment(
    val id: Int,
    val description: String,
    val department: Int?,
    val subcategory: Subcategory?,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val maxPrice: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val priceTakeAway: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val priceDelivery: BigDecimal,
    val favorite: Boolean,
    val sameVatDelivery: Boolean,
    val openPrice: Boolean,
    val available: Boolean,
    val dptAvailable: Boolean,
    val vatRate: Int,
    val printers: List<ThermalPrinter>,
    val requiredRecipe: List<GroupWithComponents>,
    val recipe: List<Components>,
    val singleChoiceExtras: List<GroupWithComponents>,
    val extras: List<Components>,
    val otherPriceList: Map<Int, @Serializable(with = BigDecimalSerializer::class) BigDecimal>,
    val barcode: String,
    val weightedItem: Boolean,
    @Serializable(with = BigDecimalSerializer::class)
    val stock: java.math.BigDecimal = BigDecimal.ZERO,
    @Serializable(with = StockModeSerializer::class)
    val stockMode: StockMode = StockMode.DoesNotCount,
) {
    /**
     * Maps to PLU field by field.
     * dptAvailable and vatRate are not passed, so PLU receives neither value from here. Lists and
     * maps are handed over as the same references.
     */
    fun toPlu(): PLU = PLU(
        id = id,
        description = description,
        department = department,
        subcategory = subcategory,
        price = price,
        maxPrice = maxPrice,
        priceTakeAway = priceTakeAway,
        priceDelivery = priceDelivery,
        favorite = favorite,
        sameVatDelivery = sameVatDelivery,
        openPrice = openPrice,
        available = available,
        printers = printers,
        requiredRecipe = requiredRecipe,
        recipe = recipe,
        singleChoiceExtras = singleChoiceExtras,
        extras = extras,
        otherPriceList = otherPriceList,
        barcode = barcode,
        weightedItem = weightedItem,
        stock = stock,
        stockMode = stockMode,
    )
}
