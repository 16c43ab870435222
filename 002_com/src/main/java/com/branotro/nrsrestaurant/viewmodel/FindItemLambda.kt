/*
 * Returns the price list of the first category whose id equals categoryId, or null when none
 * match.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.TableCategory

private class FindItemLambda {
    suspend operator fun invoke(priceList: List<TableCategory>, categoryId: Int) =
        priceList.firstOrNull { table -> table.id == categoryId }?.priceList
}
