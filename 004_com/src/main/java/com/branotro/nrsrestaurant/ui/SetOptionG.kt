/*
 * Passes enabled unchanged to the repository's setLicenceFlagH; callers must be in a coroutine.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository

internal suspend inline fun RestaurantRepository.SetOptionG(enabled: Boolean) {
    setLicenceFlagH(enabled)
}
