package com.branotro.nrsrestaurant.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import java.math.BigDecimal
import kotlinx.serialization.json.Json

/**
 * Turns the PLU line of a table (PLUTable) into the PLU of a printed line, and holds the JSON of
 * the backups and the events.
 */
object PluMapper {
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

    fun json(): Json = json

    fun getJson(): Json = json

    /** The table line as a PLU: its name, department, subcategory, VAT, price and printers. */
    fun toPluWithDepartment(table: PLUTable): PluWithDepartment = PluWithDepartment(
        id = 0,
        description = table.description,
        department = table.dpt,
        subcategory = table.pluSubcategory,
        price = table.price,
        maxPrice = table.price,
        priceTakeAway = table.price,
        priceDelivery = table.price,
        favorite = false,
        sameVatDelivery = true,
        openPrice = false,
        available = true,
        dptAvailable = true,
        vatRate = table.vat,
        printers = table.printers,
        requiredRecipe = emptyList(),
        recipe = emptyList(),
        singleChoiceExtras = emptyList(),
        extras = emptyList(),
        otherPriceList = emptyMap(),
        barcode = "",
        weightedItem = false,
    )

    fun toDepartment(table: PLUTable): PluWithDepartment = toPluWithDepartment(table)

    /** The table line as a printed cart line (no discount, not yet sent). */
    fun toRetailDisplayClient(t: PLUTable): RetailDisplayClient = RetailDisplayClient(
        toPluWithDepartment(t), t.quantity, t.price, t.amount, null, 0, t.comments, false,
        t.withoutSelectedRecipe, t.withSelectedRecipe,
        t.selectedRequired.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(),
        t.selectedExtras,
        t.selectedGroupExtras.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
    )
}
