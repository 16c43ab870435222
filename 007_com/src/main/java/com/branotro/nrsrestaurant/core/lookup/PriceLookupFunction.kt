/*
 * Adapts `toPriceLookup` to the typed `Function21` interface so it can serve as a row mapper.
 * `PriceLookupLambda` passes `instance` to `getAllPriceLookups`, so each row matched by the LIKE
 * search becomes a `PLU` through this call. The private constructor leaves the companion's
 * `instance` as the only object.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.parsing.toPriceLookup
import java.math.BigDecimal

/**
 * Referencia a `toPriceLookup` con aridad 21 que transforma cada fila en `PLU`.
 */
internal class PriceLookupFunction private constructor() : Function21<
    Int,
    String,
    Int?,
    Int?,
    Int?,
    String?,
    BigDecimal,
    BigDecimal,
    BigDecimal,
    BigDecimal,
    Boolean,
    Boolean,
    Boolean,
    Boolean,
    Map<*, *>,
    String,
    String?,
    String?,
    String?,
    String?,
    String?,
    PLU> {
    /**
     * Forwarding uses named arguments, so each value reaches the matching mapper parameter. This
     * parameter order still decides which row value lands in which name, and swapping two values
     * of the same type, such as `price1` and `price2`, would compile unnoticed.
     */
    override fun invoke(
        itemCode: Int,
        itemName: String,
        aux1: Int?,
        aux2: Int?,
        aux3: Int?,
        itemNameRead: String?,
        price1: BigDecimal,
        price2: BigDecimal,
        price3: BigDecimal,
        price4: BigDecimal,
        flag1: Boolean,
        flag2: Boolean,
        flag3: Boolean,
        flag4: Boolean,
        mapScope: Map<*, *>,
        text1: String,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        text6: String?
    ): PLU {
        // Reenviamos los veintiún argumentos a `toPriceLookup`.
        return toPriceLookup(
            itemCode = itemCode,
            itemName = itemName,
            aux1 = aux1,
            aux2 = aux2,
            aux3 = aux3,
            itemNameRead = itemNameRead,
            price1 = price1,
            price2 = price2,
            price3 = price3,
            price4 = price4,
            flag1 = flag1,
            flag2 = flag2,
            flag3 = flag3,
            flag4 = flag4,
            mapScope = mapScope,
            text1 = text1,
            text2 = text2,
            text3 = text3,
            text4 = text4,
            text5 = text5,
            text6 = text6
        )
    }

    /**
     * The class has no fields, so the one instance given to every query carries no state.
     */
    internal companion object {
        /**
         * Instancia única.
         */
        val instance = PriceLookupFunction()
    }
}
