/*
 * Passes enabled unchanged to the repository's setLicenceFlagF; callers must be in a coroutine.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.repository.RestaurantRepository

internal suspend inline fun RestaurantRepository.SetOptionE(enabled: Boolean) {
    setLicenceFlagF(enabled)
}
