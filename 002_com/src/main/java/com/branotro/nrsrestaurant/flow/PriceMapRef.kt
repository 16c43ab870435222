/*
 * A singleton function object that builds a PriceMap through createPriceMap, passing the first
 * five arguments unchanged.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.model.PriceList
import com.branotro.nrsrestaurant.model.PriceMap
import com.branotro.nrsrestaurant.factory.createPriceMap
import java.math.BigDecimal

data object PriceMapRef :
    (Int, String, BigDecimal, BigDecimal, BigDecimal, Map<PriceList, BigDecimal>) -> PriceMap {
    /**
     * The last map is rekeyed by each PriceList's id. If two lists share an id, mapKeys keeps the
     * later entry's value.
     */
    override fun invoke(
        p1: Int,
        p2: String,
        p3: BigDecimal,
        p4: BigDecimal,
        p5: BigDecimal,
        p6: Map<PriceList, BigDecimal>
    ): PriceMap = createPriceMap(p1, p2, p3, p4, p5, p6.mapKeys { it.key.id })
}
