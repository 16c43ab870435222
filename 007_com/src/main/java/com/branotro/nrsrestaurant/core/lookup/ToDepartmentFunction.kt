/*
 * Adapts `toDepartment` to the typed `Function11` interface. Its eleven parameters match the first
 * eleven of `DptWithSubcategoriesFunction`, without the three subcategory values. The companion's
 * `instance` is the only object.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.parsing.toDepartment
import java.math.BigDecimal

/**
 * Referencia a `toDepartment` con aridad 11.
 */
internal class ToDepartmentFunction private constructor() : Function11<
    Int,
    String,
    Int,
    BigDecimal,
    BigDecimal,
    Boolean,
    Boolean,
    String,
    Int?,
    Int?,
    Boolean,
    DPT> {
    /**
     * Arguments are forwarded by position, so this order must match `toDepartment`. Swapped
     * neighbours of the same type, such as `code1` and `code2`, would still compile.
     */
    override fun invoke(
        id: Int,
        name: String,
        code: Int,
        priceA: BigDecimal,
        priceB: BigDecimal,
        flagA: Boolean,
        flagB: Boolean,
        text: String,
        code1: Int?,
        code2: Int?,
        flagC: Boolean
    ): DPT {
        // Reenviamos los once argumentos a `toDepartment`.
        return toDepartment(id, name, code, priceA, priceB, flagA, flagB, text, code1, code2, flagC)
    }

    /**
     * A single stateless instance, shared by every caller.
     */
    internal companion object {
        /**
         * Instancia única.
         */
        val instance = ToDepartmentFunction()
    }
}
