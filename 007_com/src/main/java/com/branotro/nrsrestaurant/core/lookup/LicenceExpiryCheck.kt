/*
 * Decides whether a non-demo licence has passed a ten-day window, measured from the licence
 * timestamp to the synchronized clock, or to the local clock when no synchronized time is
 * available.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.time.TimeState
import java.time.Duration
import java.time.Instant

internal object LicenceExpiryCheck {
    suspend operator fun invoke(
        licence: LicenceData?,
        timeState: TimeState
    ): Boolean {
        if (licence == null) return false
        if (licence.version == "Demo") return false
        val timestampMs = licence.date
        val start = Instant.ofEpochMilli(timestampMs)
        val end = timeState.synchronizedEpoch ?: timeState.localEpoch
        // toDays truncates, so 9 days 23 hours gives 9 and returns false; a timestamp in the
        // future gives a negative count and also returns false.
        return Duration.between(start, end).toDays() >= 10
    }
}
