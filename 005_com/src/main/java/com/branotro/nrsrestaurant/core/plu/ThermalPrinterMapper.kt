/*
 * Maps an eight-column row to toThermalPrinters by casting each untyped column in order to an Int,
 * two Strings and five Booleans. A null or wrongly typed value makes the cast throw.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.factory.toThermalPrinters

internal object ThermalPrinterMapper : Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?): Any {
        return toThermalPrinters(p1 as Int, p2 as String, p3 as String, p4 as Boolean, p5 as Boolean, p6 as Boolean, p7 as Boolean, p8 as Boolean)
    }
}
