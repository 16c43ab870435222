/*
 * Passes enabled unchanged to the repository's setLicenceFlagG; callers must be in a coroutine.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository

internal suspend inline fun RestaurantRepository.SetOptionF(enabled: Boolean) {
    setLicenceFlagG(enabled)
}
