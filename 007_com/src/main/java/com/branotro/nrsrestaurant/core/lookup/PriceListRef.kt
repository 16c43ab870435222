/*
 * Singleton function object whose invoke delegates to toPriceList, yielding a nullable PriceList.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.parsing.toPriceList

object PriceListRef : (Int, String) -> PriceList? by (::toPriceList)
