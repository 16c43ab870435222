/*
 * Turns eleven department column values into a DPT by passing each one, by name, to
 * EntityMapper.toDepartment. Being a Function11 object, it can be handed over wherever a plain
 * eleven-argument function value is expected.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.parsing.EntityMapper
import java.math.BigDecimal

internal object DepartmentFunction : Function11<Int, String, Int, BigDecimal, BigDecimal, Boolean, Boolean, String, Int?, Int?, Boolean, DPT> {
    /**
     * The parameter types must follow the Function11 type arguments in the same order. The
     * nullable vatExemption and funRights are forwarded as given, null included.
     */
    override fun invoke(
        id: Int,
        name: String,
        visibility: Int,
        taxRate: BigDecimal,
        defaultPrice: BigDecimal,
        addToTotal: Boolean,
        active: Boolean,
        label: String,
        vatExemption: Int?,
        funRights: Int?,
        multiPrice: Boolean,
    ): DPT {
        return EntityMapper.toDepartment(
            id = id,
            name = name,
            visibility = visibility,
            taxRate = taxRate,
            defaultPrice = defaultPrice,
            addToTotal = addToTotal,
            active = active,
            label = label,
            vatExemption = vatExemption,
            funRights = funRights,
            multiPrice = multiPrice,
        )
    }
}
