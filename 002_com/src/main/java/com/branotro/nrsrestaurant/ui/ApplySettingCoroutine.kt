/*
 * Holds a key and optional price list, then forwards both to applySetting when invoked.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel

class ApplySettingCoroutine(
    private val key: String,
    private val priceList: Int? = null
) {
    suspend fun invoke(repository: RestaurantViewModel) {
        repository.applySetting(key, priceList)
    }
}
