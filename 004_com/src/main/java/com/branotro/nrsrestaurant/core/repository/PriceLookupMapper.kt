/*
 * Wraps toPriceLookup as a 24-argument vararg function object so it can be handed over as one
 * mapper. invoke rejects any other argument count, then casts each value by position and forwards
 * them in order.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.mappers.toPriceLookup
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import java.math.BigDecimal
import kotlin.jvm.functions.FunctionN

object PriceLookupMapper : FunctionN<Any> {
    /**
     * Kept equal to the size check and the 24 casts in invoke.
     */
    override val arity: Int = 24

    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any {
        if (args.size != 24) {
            throw IllegalArgumentException("Expected 24 arguments")
        }
        // Only position 0 is widened from Number to Int. Positions 10 to 13 are the only Booleans
        // before the map, and the Map at 14 has its generic types unchecked. A mismatched or null
        // value in a non-null slot makes its cast throw.
        return toPriceLookup(
            (args[0] as Number).toInt(),
            args[1] as String,
            args[2] as Int?,
            args[3] as Int?,
            args[4] as Int?,
            args[5] as String?,
            args[6] as BigDecimal,
            args[7] as BigDecimal,
            args[8] as BigDecimal,
            args[9] as BigDecimal,
            args[10] as Boolean,
            args[11] as Boolean,
            args[12] as Boolean,
            args[13] as Boolean,
            args[14] as Map<Int, BigDecimal>,
            args[15] as String,
            args[16] as Boolean,
            args[17] as BigDecimal,
            args[18] as StockMode,
            args[19] as String?,
            args[20] as String?,
            args[21] as String?,
            args[22] as String?,
            args[23] as String?
        )
    }
}
