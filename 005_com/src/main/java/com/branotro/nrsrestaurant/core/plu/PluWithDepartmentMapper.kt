/*
 * Adapts a 24-column query row to toPluWithDepartment. It is a vararg FunctionN because the fixed
 * Kotlin Function types stop at 22 parameters. Columns are matched purely by position, so their
 * order must match the query exactly.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toPluWithDepartment
import kotlin.jvm.functions.FunctionN
import java.math.BigDecimal

internal object PluWithDepartmentMapper: FunctionN<Any> {
    override val arity: Int
        get() = 24

    override fun invoke(vararg args: Any?): Any {
        // A wrong argument count fails here before any cast. After that, a wrongly typed value, or
        // a null where a non-null type is expected, makes its cast throw.
        require(args.size == 24) { "Expected 24 arguments" }
        return toPluWithDepartment(
            args[0] as Int, args[1] as String, args[2] as Int?, args[3] as Int?, args[4] as Int?, args[5] as String?,
            args[6] as BigDecimal, args[7] as BigDecimal, args[8] as BigDecimal, args[9] as BigDecimal, args[10] as Boolean,
            args[11] as Boolean, args[12] as Boolean, args[13] as Boolean, args[14] as Boolean, args[15] as Int,
            args[16] as Map<*, *>, args[17] as String, args[18] as Boolean, args[19] as String?, args[20] as String?,
            args[21] as String?, args[22] as String?, args[23] as String?
        )
    }
}
