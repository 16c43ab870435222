/*
 * Wraps toOtherPricesMap in a singleton implementing its six-argument function type, so it can be
 * passed around as a function value.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.PriceList
import com.branotro.nrsrestaurant.core.models.dataClasses.PriceMap
import com.branotro.nrsrestaurant.core.parsing.toOtherPricesMap
import java.math.BigDecimal

object OtherPricesMapRef : (Int, String, BigDecimal, BigDecimal, BigDecimal, Map<PriceList, BigDecimal>) -> PriceMap? by (::toOtherPricesMap)
