@file:UseSerializers(DecimalSerializer::class)

package com.branotro.nrsrestaurant.model

import com.branotro.nrsrestaurant.common.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * This data class holds all the data about a single pricelist entry (PLU)
 *
 * @param id the unique identifier of every PLU within a single [DPT]
 * @param description the human-readable name or description of this PLU
 * @param department the [DPT.id] of the department this PLU belongs
 * @param subcategory the subcategory to which this PLU belongs
 * @param price the base price of this PLU, unless dynamic pricing is applied
 * @param maxPrice the maximum price to be set in case an open price is chosen
 * @param priceTakeAway the take away version of [price]
 * @param priceDelivery the delivery version of [price]
 * @param favorite flag if this PLU should be included in favorites
 * @param sameVatDelivery flag to indicate that delivery prices use the same VAT rate
 * @param openPrice flag if this PLU requires a price at the time of the deal
 * @param available flag if this PLU is available for sale
 * @param printers all printers the order will be routed to
 * @param requiredRecipe all required ingredients which always belong with this PLU
 * @param recipe all optional ingredients for which the cashier can choose
 * @param singleChoiceExtras the extras which the cashier can choose one pair at a time
 * @param extras the extras that the customer can add for a price
 * @param otherPriceList other prices which can be used to quickly override [price]
 */
@Serializable
data class PLU(
    val id : Int,
    val description: String  = "",
    val department: Int? = null,
    val subcategory: Subcategory? = null,
    val price: BigDecimal = BigDecimal("0.01"),
    val maxPrice : BigDecimal = BigDecimal("999999.99"),
    val priceTakeAway: BigDecimal = price,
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
    val otherPriceList: Map<Int, BigDecimal> = emptyMap()
) {
    /**
     * Do not compare unimportant data which do not change much
     */
    fun isSameCore(other: PLU) : Boolean {
        // Builds a reduced copy that keeps only the compared fields. Every other field takes its
        // default, so subcategory, availability, VAT flag, printers, recipes, extras and other
        // prices never affect the result. openPrice is carried in the favorite slot, so it is
        // compared and favorite itself is not.
        val thisModelChecksum = PLU(
            id = id,
            description = description,
            department = department,
            price = price,
            maxPrice = maxPrice,
            priceTakeAway = priceTakeAway,
            priceDelivery = priceDelivery,
            favorite = openPrice
        )
        // Must mirror the field list above exactly. A field added to one copy and not the other
        // makes the result depend on that field's default.
        val otherModelChecksum = PLU(
            id = other.id,
            description = other.description,
            department = other.department,
            price = other.price,
            maxPrice = other.maxPrice,
            priceTakeAway = other.priceTakeAway,
            priceDelivery = other.priceDelivery,
            favorite = other.openPrice
        )
        // Data class equality uses BigDecimal.equals, which is scale-sensitive. So a price of 1.0
        // and one of 1.00 count as different.
        return thisModelChecksum == otherModelChecksum
    }

    /**
     * The department id comes from dpt, not from this PLU's own department field. The department's
     * availability and VAT rate are copied alongside, so the result reflects the given DPT even if
     * it doesn't match department.
     */
    fun applyUpdate(dpt: DPT) : PluWithDepartment = PluWithDepartment(
        id = id,
        description = description,
        department = dpt.id,
        subcategory = subcategory,
        price = price,
        maxPrice = maxPrice,
        priceTakeAway = priceTakeAway,
        priceDelivery = priceDelivery,
        favorite = favorite,
        sameVatDelivery =  sameVatDelivery,
        openPrice = openPrice,
        available = available,
        dptAvailable = dpt.available,
        vatRate = dpt.vatRate,
        printers = printers,
        requiredRecipe = requiredRecipe,
        recipe = recipe,
        singleChoiceExtras = singleChoiceExtras,
        extras = extras,
        otherPriceList = otherPriceList
    )

    /**
     * An empty companion allows extension functions to be declared on PLU.Companion.
     */
    companion object
}
