/*
 * Adapts toComponents into a plain function value taking an id, a name and an optional decimal; a
 * null decimal becomes zero.
 */
package com.branotro.nrsrestaurant.core.search

import com.branotro.nrsrestaurant.core.parsing.toComponents
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

import java.math.BigDecimal

internal object ComponentsFunctionRef : (Int, String, BigDecimal?) -> Components {
    override fun invoke(id: Int, name: String, d: BigDecimal?): Components =
        toComponents(id, name, d ?: BigDecimal.ZERO)
}
