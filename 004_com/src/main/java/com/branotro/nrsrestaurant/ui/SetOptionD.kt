/*
 * Passes enabled unchanged to the repository's setLicenceFlagE; callers must be in a coroutine.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository

internal suspend inline fun RestaurantRepository.SetOptionD(enabled: Boolean) {
    setLicenceFlagE(enabled)
}
