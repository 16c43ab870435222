/*
 * Passes eleven department fields straight through to createDPT in the same order, as an object
 * that can be handed around as an eleven-argument function.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.factory.createDPT
import java.math.BigDecimal

internal object DepartmentFactory : (
    Int,
    String,
    Int,
    BigDecimal,
    BigDecimal,
    Boolean,
    Boolean,
    String,
    Int?,
    Int?,
    Boolean
) -> DPT {

    /**
     * printerId and position are nullable and reach createDPT unchanged.
     */
    override fun invoke(
        id: Int,
        name: String,
        vatId: Int,
        price: BigDecimal,
        maxPrice: BigDecimal,
        enabled: Boolean,
        openPrice: Boolean,
        color: String,
        printerId: Int?,
        position: Int?,
        favorite: Boolean
    ): DPT =
        createDPT(
            id, name, vatId, price, maxPrice, enabled, openPrice, color, printerId, position, favorite
        )
}
