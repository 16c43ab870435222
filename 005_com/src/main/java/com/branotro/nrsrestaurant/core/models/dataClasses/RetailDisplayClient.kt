/*
 * Holds one serializable order line: a PLU with its department, decimal quantity, unit price and
 * total, error and comment text, and the recipe, required, extra and group-extra component
 * selections. It can be converted into three other shapes: a full display row, a compact row that
 * keeps only the item's identity and price, and a PLU table row.
 */
package com.branotro.nrsrestaurant.core.models.dataClasses

import com.branotro.nrsrestaurant.codec.DecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in BigDecimal support, so each decimal field names
 * DecimalSerializer explicitly.
 */
@Serializable
data class RetailDisplayClient(
    val unit: PluWithDepartment,
    @Serializable(with = DecimalSerializer::class) val quantity: BigDecimal,
    @Serializable(with = DecimalSerializer::class) val price: BigDecimal,
    @Serializable(with = DecimalSerializer::class) val totalPrice: BigDecimal,
    val errors: String?,
    val id: Int,
    val comments: String?,
    val itemClosed: Boolean,
    val withoutSelectedRecipe: List<Components>,
    val withSelectedRecipe: List<Components>,
    val selectedRequired: Map<String, Components?>,
    val selectedExtras: List<Components>,
    val selectedGroupExtras: Map<String, Components?>
) {
    /**
     * Copies every field across, but determinedComponents has no source here and always starts as
     * an empty list.
     */
    fun toRetailDisplay(): RetailDisplay {
        return RetailDisplay(
            unit = unit,
            quantity = quantity,
            price = price,
            totalPrice = totalPrice,
            errors = errors,
            itemClosed = itemClosed,
            id = id,
            comments = comments,
            determinedComponents = emptyList(),
            selectedRequired = selectedRequired,
            withoutSelectedRecipe = withoutSelectedRecipe,
            withSelectedRecipe = withSelectedRecipe,
            selectedGroupExtras = selectedGroupExtras,
            selectedExtras = selectedExtras
        )
    }
    /**
     * Leaves out quantity, totalPrice, errors, id and itemClosed, keeping the unit, price,
     * comments and all component selections.
     */
    fun toRetailDisplayCompact(): RetailDisplayDistinct {
        return RetailDisplayDistinct(
            unit = unit,
            price = price,
            comments = comments,
            withoutSelectedRecipe = withoutSelectedRecipe,
            withSelectedRecipe = withSelectedRecipe,
            selectedRequired = selectedRequired,
            selectedExtras = selectedExtras,
            selectedGroupExtras = selectedGroupExtras
        )
    }

    /**
     * The stored totalPrice goes into amount unchanged rather than being recalculated, and
     * selected always starts false.
     */
    fun toPLUTable(): PLUTable {

        // The department is force-unwrapped, so this throws NullPointerException when
        // unit.department is null.
        return PLUTable(
            description = unit.description,
            amount = totalPrice,
            price = price,
            vat = unit.vatRate,
            quantity = quantity,
            pluSubcategory = unit.subcategory,
            printers = unit.printers,
            dpt = unit.department!!,
            selected = false,
            selectedRequired = selectedRequired,
            selectedExtras = selectedExtras,
            withSelectedRecipe = withSelectedRecipe,
            withoutSelectedRecipe = withoutSelectedRecipe,
            selectedGroupExtras = selectedGroupExtras,
            comments = comments
        )
    }
}
