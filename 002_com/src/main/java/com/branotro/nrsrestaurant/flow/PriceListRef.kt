/*
 * A singleton function object that passes its Int and String straight to createPriceList.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.factory.createPriceList

data object PriceListRef : (Int, String) -> PriceList {
    override fun invoke(p1: Int, p2: String): PriceList = createPriceList(p1, p2)
}
