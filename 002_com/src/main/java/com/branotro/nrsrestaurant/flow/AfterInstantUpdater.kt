/*
 * Sets the owner's clock-running flag to true only when the latest timestamp and the entry's
 * validUntil both exist and validUntil is later than that timestamp.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.flow.ClockState as DateRecord
import kotlinx.coroutines.flow.first

internal class AfterInstantUpdater(
    private val owner: RestaurantViewModel,
    private val entry: DateRecord
) {

    suspend fun update() {
        val lastSync = owner.getTimestampFlow().first()
        val validUntil = entry.validUntil
        owner.getClockRunningMutable().value =
            lastSync != null && validUntil != null && validUntil.isAfter(lastSync)
    }
}
