/*
 * Adapts a positional argument array to toPluWithDepartment, so a caller holding 24 untyped values
 * can invoke it as a function of arity 24.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toPluWithDepartment
import java.math.BigDecimal
import kotlin.jvm.functions.FunctionN

object PluWithDepartmentFunctionRef : FunctionN<Any?> {
    override val arity: Int = 24

    override fun invoke(vararg args: Any?): Any? {
        // The count is checked first. Each value must then match the type of its slot by position,
        // and a wrong type, or a null in a non-null slot, throws at the cast.
        if (args.size != 24) throw IllegalArgumentException("Expected 24 arguments")

        return toPluWithDepartment(
            args[0] as Int,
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
            args[15] as Int,
            args[16] as Map<*, *>,
            args[17] as String,
            args[18] as Boolean,
            args[19] as String?,
            args[20] as String?,
            args[21] as String?,
            args[22] as String?,
            args[23] as String?
        )
    }
}
