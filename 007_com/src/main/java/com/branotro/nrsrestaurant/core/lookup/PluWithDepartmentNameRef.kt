/*
 * Converts an eighteen-column row into a PluWithDepartmentName by forwarding every value, in
 * declared order, to toPluWithDepartmentName; PluSearchFlow2 passes this object to its query as
 * the row mapper.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartmentName
import com.branotro.nrsrestaurant.core.parsing.toPluWithDepartmentName
import java.math.BigDecimal

/**
 * The eighteen type arguments must line up one-to-one with invoke's parameters; many neighbours
 * share a type, such as four BigDecimals and four Booleans, so a reorder compiles yet swaps
 * values.
 */
internal object PluWithDepartmentNameRef : Function18<Int, String, Int?, String, Int?, Int?, String?, BigDecimal, BigDecimal, BigDecimal, BigDecimal, Boolean, Boolean, Boolean, Boolean, Map<Int, Double>, String, String?, PluWithDepartmentName> {
    override fun invoke(
        id: Int, description: String, department_id: Int?, department_pref: String, favorite: Int?,
        position: Int?, image: String?, price: BigDecimal, price2: BigDecimal, price3: BigDecimal,
        price4: BigDecimal, price5: Boolean, price6: Boolean, price7: Boolean, price8: Boolean,
        categoryPrice: Map<Int, Double>, components: String, quantity: String?,
    ): PluWithDepartmentName {
        // The remaining parameters of toPluWithDepartmentName keep their defaults.
        return toPluWithDepartmentName(
            id, description, department_id, department_pref, favorite,
            position, image, price, price2, price3, price4,
            price5, price6, price7, price8, categoryPrice,
            components, quantity
        )
    }
}
