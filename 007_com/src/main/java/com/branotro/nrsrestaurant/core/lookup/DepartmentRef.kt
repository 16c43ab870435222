/*
 * Maps eleven column values to a DPT through toDepartment, forwarding each argument in declared
 * order.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.parsing.toDepartment
import java.math.BigDecimal

internal object DepartmentRef : Function11<Int, String, Int, BigDecimal, BigDecimal, Boolean, Boolean, String, Int?, Int?, Boolean, DPT> {
    override fun invoke(
        id: Int, name: String, position: Int, prefer: BigDecimal, prefer2: BigDecimal,
        prefer3: Boolean, prefer4: Boolean, image: String, prefer5: Int?, prefer6: Int?,
        prefer7: Boolean,
    ): DPT {
        // Arguments go by position, so reordering the parameters or the Function11 type list would
        // still compile and swap values of the same type, such as the two BigDecimals.
        return toDepartment(id, name, position, prefer, prefer2, prefer3, prefer4, image, prefer5, prefer6, prefer7)
    }
}
