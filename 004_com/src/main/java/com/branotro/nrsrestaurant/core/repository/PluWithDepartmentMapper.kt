/*
 * Adapts toPluWithDepartment to one vararg function object with a fixed arity of 26, so a caller
 * that supplies a row of 26 loosely typed values can pass this mapper as a single callable. invoke
 * first checks the count, then casts each position to the type toPluWithDepartment expects,
 * forwarding all of them in the same order.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment
import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import java.math.BigDecimal
import kotlin.jvm.functions.FunctionN

object PluWithDepartmentMapper : FunctionN<Any> {
    /**
     * Must match the count checked in invoke and the number of positional casts below.
     */
    override val arity: Int = 26

    /**
     * The cast at position 16 can check only that the value is a Map, because its key and value
     * types are erased, so wrong entry types show up only when entries are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any {
        // Rejects a wrong count before any cast is made, e.g. 25 values throw
        // IllegalArgumentException rather than an index error.
        if (args.size != 26) {
            throw IllegalArgumentException("Expected 26 arguments")
        }
        // Positions 0 and 15 go through Number, so any boxed numeric type becomes Int. Every other
        // position needs the exact type, and a null in a non-null position makes its cast throw.
        return toPluWithDepartment(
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
            args[14] as Boolean,
            (args[15] as Number).toInt(),
            args[16] as Map<Int, BigDecimal>,
            args[17] as String,
            args[18] as Boolean,
            args[19] as BigDecimal,
            args[20] as StockMode,
            args[21] as String?,
            args[22] as String?,
            args[23] as String?,
            args[24] as String?,
            args[25] as String?
        )
    }
}
