/*
 * Holds one menu item with its prices, recipe and extra groups, printers, barcode and stock
 * settings, and decodes from JSON with defaults for any missing field. Callers can compare two
 * items on a reduced set of fields with matchesCore, or join an item with a department through
 * toPluWithDepartment.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.core.models.strings.StockMode
import com.branotro.nrsrestaurant.json.BigDecimalSerializer
import com.branotro.nrsrestaurant.json.StockModeSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * The takeaway and delivery prices default to whatever price resolves to. For example, JSON with
 * only id and price 5.00 yields 5.00 for all three prices.
 */
@Serializable
data class PLU(
    val id: Int,
    val description: String = "",
    val department: Int? = null,
    val subcategory: Subcategory? = null,
    @Serializable(BigDecimalSerializer::class)
    val price: BigDecimal = BigDecimal("0.01"),
    @Serializable(BigDecimalSerializer::class)
    val maxPrice: BigDecimal = BigDecimal("999999.99"),
    @Serializable(BigDecimalSerializer::class)
    val priceTakeAway: BigDecimal = price,
    @Serializable(BigDecimalSerializer::class)
    val priceDelivery: BigDecimal = price,
    val favorite: Boolean = false,
    val sameVatDelivery: Boolean = true,
    val openPrice: Boolean = true,
    val available: Boolean = true,

    val printers: List<ThermalPrinter> = emptyList(),
    val requiredRecipe: List<GroupWithComponents> = emptyList(),
    val recipe: List<Components> = emptyList(),
    val singleChoiceExtras: List<GroupWithComponents> = emptyList(),
    val extras: List<Components> = emptyList(),
    val otherPriceList: Map<Int, @Serializable(with = BigDecimalSerializer::class) BigDecimal> = emptyMap(),
    val barcode: String = "",
    val weightedItem: Boolean = false,
    @Serializable(BigDecimalSerializer::class)
    val stock: BigDecimal = BigDecimal("0.000"),
    @Serializable(StockModeSerializer::class)
    val stockMode: StockMode = StockMode.DoesNotCount
) {

    // Compares only id, description, department, prices and the open-price flag.
    fun matchesCore(other: PLU): Boolean {
        // Each copy clears subcategory and leaves every unlisted field at its default, so data
        // class equality cannot see those fields. BigDecimal equality also counts scale, so 2.5
        // and 2.50 make the two items differ.
        val thisCore =
            PLU(
                id,
                description,
                department,
                null,
                price,
                maxPrice,
                priceTakeAway,
                priceDelivery,
                openPrice
            )
        val otherCore =
            PLU(
                other.id,
                other.description,
                other.department,
                null,
                other.price,
                other.maxPrice,
                other.priceTakeAway,
                other.priceDelivery,
                other.openPrice
            )

        return thisCore == otherCore
    }

    /**
     * The department id, department availability and VAT rate come from dpt, not from this item's
     * department field. All other fields are copied unchanged.
     */
    fun toPluWithDepartment(dpt: DPT): PluWithDepartment {
        // The arguments are positional, so their order must match PluWithDepartment's constructor
        // order.
        return PluWithDepartment(
            id,
            description,
            dpt.id,
            subcategory,
            price,
            maxPrice,
            priceTakeAway,
            priceDelivery,
            favorite,
            sameVatDelivery,
            openPrice,
            available,
            dpt.dptAvailable,
            dpt.vatRate,
            printers,
            requiredRecipe,
            recipe,
            singleChoiceExtras,
            extras,
            otherPriceList,
            barcode,
            weightedItem,
            stock,
            stockMode
        )
    }
}
