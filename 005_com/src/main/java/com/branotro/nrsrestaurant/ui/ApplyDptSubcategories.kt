/*
 * Sends subcategory-to-number pairs for a department to the server's applyDptSubcategories.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.server.applyDptSubcategories

suspend fun ServerInit.ApplyDptSubcategories(
    dpt: DPT,
    prevDpt: DPT,
    pairs: List<Pair<Subcategory, List<Int>>>
) {
    // assign is true only when prevDpt equals dpt; a changed department passes false.
    this.applyDptSubcategories(dpt, assign = (prevDpt == dpt), pairs)
}
