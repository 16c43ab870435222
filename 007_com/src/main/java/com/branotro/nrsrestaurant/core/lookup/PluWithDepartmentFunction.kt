/*
 * Adapts `toPluWithDepartment` to `FunctionN`, the JVM interface Kotlin uses for functions with
 * more than 22 parameters. This is needed here because the mapper takes 23. Arguments arrive
 * untyped in a vararg, their count is checked, each is cast by its position, and they are then
 * passed on by name. The private constructor leaves the companion's `instance` as the only object.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.parsing.toPluWithDepartment
import java.math.BigDecimal
import kotlin.jvm.functions.FunctionN

/**
 * The type argument `Any?` means callers get back an untyped result that they must cast
 * themselves.
 */
internal class PluWithDepartmentFunction private constructor() : FunctionN<Any?> {
    /**
     * Must stay equal to the count checked in `invoke` and to the number of indexed casts below.
     */
    override val arity: Int
        get() = 23

    override fun invoke(vararg args: Any?): Any? {
        // A wrong count fails here with an `IllegalArgumentException` before any cast runs; for
        // example, 22 arguments are rejected.
        require(args.size == 23) { "Expected 23 arguments" }
        // Convertimos cada argumento a su tipo antes de llamar al mapeador.
        val descriptorId = args[0] as Int
        // Non-nullable casts such as this one fail on a null argument and on a value of any other
        // type.
        val descriptorText = args[1] as String
        // Indexes 2 to 5 use nullable casts, so null passes through to the mapper unchanged.
        val departmentCode = args[2] as Int?
        val productionCode = args[3] as Int?
        val descriptorCode = args[4] as Int?
        val descriptorAnother = args[5] as String?
        val priceList = args[6] as BigDecimal
        // Indexes 6 to 9 must all be non-null `BigDecimal` values.
        val priceTable = args[7] as BigDecimal
        val additionalTable = args[8] as BigDecimal
        val timeMeasure = args[9] as BigDecimal
        // Indexes 10 to 14 must be non-null `Boolean` values.
        val needModifier = args[10] as Boolean
        val terminalPrice = args[11] as Boolean
        val negativePrice = args[12] as Boolean
        val wantAmount = args[13] as Boolean
        val needQuantity = args[14] as Boolean
        val descriptorReference = args[15] as Int
        // The star projection checks only that the value is a `Map`; its key and value types are
        // not checked.
        val descriptorImages = args[16] as Map<*, *>
        val printText1 = args[17] as String
        // Indexes 18 to 22 are the nullable print texts, while index 17 must be non-null.
        val printText2 = args[18] as String?
        val printText3 = args[19] as String?
        val printText4 = args[20] as String?
        val printText5 = args[21] as String?
        val printText6 = args[22] as String?
        // Delegamos en `toPluWithDepartment`.
        return toPluWithDepartment(
            descriptorId = descriptorId,
            descriptorText = descriptorText,
            departmentCode = departmentCode,
            productionCode = productionCode,
            descriptorCode = descriptorCode,
            descriptorAnother = descriptorAnother,
            priceList = priceList,
            priceTable = priceTable,
            additionalTable = additionalTable,
            timeMeasure = timeMeasure,
            needModifier = needModifier,
            terminalPrice = terminalPrice,
            negativePrice = negativePrice,
            wantAmount = wantAmount,
            needQuantity = needQuantity,
            descriptorReference = descriptorReference,
            descriptorImages = descriptorImages,
            printText1 = printText1,
            printText2 = printText2,
            printText3 = printText3,
            printText4 = printText4,
            printText5 = printText5,
            printText6 = printText6
        )
    }

    /**
     * The class has no fields, so this single shared instance carries no state.
     */
    internal companion object {
        /**
         * Instancia única.
         */
        val instance = PluWithDepartmentFunction()
    }
}
