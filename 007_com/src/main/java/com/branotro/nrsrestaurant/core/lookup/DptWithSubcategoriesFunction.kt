/*
 * Adapts `dptWithSubcategories` to the typed `Function14` interface, so code that expects a
 * fourteen-argument function can receive it as one object. Each call maps one row's fourteen
 * values to a department paired with its subcategory list. The private constructor leaves the
 * companion's `instance` as the only object.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.core.parsing.dptWithSubcategories
import java.math.BigDecimal

/**
 * Referencia a `dptWithSubcategories` con aridad 14 que mapea cada fila a un par
 * (departamento, subcategorías).
 */
internal class DptWithSubcategoriesFunction private constructor() : Function14<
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
    Int?,
    Int?,
    String?,
    Pair<DPT, List<Subcategory>?>> {
    /**
     * Arguments are forwarded by position, so this parameter order must match
     * `dptWithSubcategories`. Swapping same-typed neighbours such as `priceA`/`priceB` or
     * `subCode`/`subParent` would still compile. The second element of the pair may be null;
     * `GroupSubcategoriesByDpt` drops those with `mapNotNull`.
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
        flagC: Boolean,
        subCode: Int?,
        subParent: Int?,
        subName: String?
    ): Pair<DPT, List<Subcategory>?> {
        // Reenviamos los catorce argumentos a `dptWithSubcategories`.
        return dptWithSubcategories(
            id,
            name,
            code,
            priceA,
            priceB,
            flagA,
            flagB,
            text,
            code1,
            code2,
            flagC,
            subCode,
            subParent,
            subName
        )
    }

    /**
     * The class has no fields, so all callers share this one instance without sharing any state.
     */
    internal companion object {
        /**
         * Instancia única.
         */
        val instance = DptWithSubcategoriesFunction()
    }
}
