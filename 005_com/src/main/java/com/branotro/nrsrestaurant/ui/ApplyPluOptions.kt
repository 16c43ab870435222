/*
 * Passes a PLU's allergen and chemical flags and its number list to the server's applyPluOptions,
 * unchanged.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.server.applyPluOptions

suspend fun ServerInit.ApplyPluOptions(
    plu: PLU,
    setAllergen: Boolean,
    setChemical: Boolean,
    numbers: List<Int>
) {
    this.applyPluOptions(plu, setAllergen, setChemical, numbers)
}
