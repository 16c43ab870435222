package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.PluWithDepartment
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

class FirstAmountLookup(
    private val owner: OrderViewModel,
    private val order: PluWithDepartment,
) {

    /**
     * Takes only the current value of countFlow and does not keep collecting later changes.
     */
    suspend operator fun invoke(): BigDecimal {
        // Falls back to the base price when no list is selected or it has no entry
        return owner.countFlow.first()?.let { order.otherPriceList[it] } ?:  order.price
    }
}
