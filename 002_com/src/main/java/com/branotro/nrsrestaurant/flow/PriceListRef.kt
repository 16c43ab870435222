package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.factory.toPriceList

/**
 * Function object forwarding p1 and p2 to Int.toPriceList.
 */
data object PriceListRef : (Int, String) -> PriceList {
    override fun invoke(p1: Int, p2: String): PriceList = p1.toPriceList(p2)
}
