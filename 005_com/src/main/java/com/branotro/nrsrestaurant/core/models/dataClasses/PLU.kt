/*
 * Models a sellable menu item with several price levels, recipe and extras lists, printers,
 * barcode and stock settings, serialized through kotlinx.serialization using custom serializers
 * for the BigDecimal and StockMode fields. isSameItem builds two trimmed copies and compares them
 * with data-class equality; fields after openPrice fall back to defaults in both copies, so
 * favorite, lists, barcode and stock never affect the result. withDepartment joins the item with a
 * DPT into a PluWithDepartment.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import com.branotro.nrsrestaurant.codec.StockModeSerializer
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * priceTakeAway and priceDelivery default to price, so a PLU built with only price 5.50 gets 5.50
 * for all three; a later copy(price = 6.00) leaves the other two at 5.50.
 */
@Serializable
data class PLU(
    val id: Int,
    val description: String = "",
    val department: Int? = null,
    val subcategory: Subcategory? = null,
    @Serializable(DecimalSerializer::class)
    val price: BigDecimal = BigDecimal("0.01"),
    @Serializable(DecimalSerializer::class)
    val maxPrice: BigDecimal = BigDecimal("999999.99"),
    @Serializable(DecimalSerializer::class)
    val priceTakeAway: BigDecimal = price,
    @Serializable(DecimalSerializer::class)
    val priceDelivery: BigDecimal = price,
    val favorite: Boolean = false,
    val sameVatDelivery: Boolean = true,//tell you if delivery price is the same with the instore vat
    val openPrice: Boolean = true,
    val available: Boolean = true,
    val printers: List<ThermalPrinter> = emptyList(),
    val requiredRecipe: List<GroupWithComponents> = emptyList(),
    val recipe: List<Components> = emptyList(),
    val singleChoiceExtras: List<GroupWithComponents> = emptyList(),
    val extras: List<Components> = emptyList(),
    val otherPriceList: Map<Int, @Serializable(DecimalSerializer::class) BigDecimal> = emptyMap(),
    val barcode: String = "",
    val weightedItem: Boolean = false,
    @Serializable(DecimalSerializer::class)
    val stock: BigDecimal = BigDecimal("0.000"),
    @Serializable(StockModeSerializer::class)
    val stockMode: StockMode = StockMode.DoesNotCount
) {
    // Compares only id, description, department, prices and the open-price flag
    fun isSameItem(plu: PLU): Boolean =
        PLU(id, description, department, null, price, maxPrice, priceTakeAway, priceDelivery, openPrice) ==
            PLU(
                plu.id,
                plu.description,
                plu.department,
                null,
                plu.price,
                plu.maxPrice,
                plu.priceTakeAway,
                plu.priceDelivery,
                plu.openPrice
            )

    /**
     * The result's department is dpt.id rather than this item's department, and it adds
     * dpt.available and dpt.vatRate after the item's own available flag; arguments are positional,
     * so their order must match PluWithDepartment's constructor.
     */
    fun withDepartment(dpt: DPT): PluWithDepartment = PluWithDepartment(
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
        dpt.available,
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
