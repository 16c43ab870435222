package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import java.time.Duration
import java.time.Instant

internal class LicenceExpiryCheck {

    suspend operator fun invoke(licence: LicenceData?, expirySource: ExpiryTimeSource): Boolean {
        // No licence and Demo licences never count as expired by this check.
        if (licence == null || licence.version == "Demo") return false

        // A licence without an expiry time is always treated as expired.
        val expiryTime = licence.date.takeIf { it > 0 }?.let { Instant.ofEpochMilli(it) }
            ?: return true

        // True once ten or more whole days lie between the expiry time and the reference time.
        val now = expirySource.expiry() ?: expirySource.now()
        // Expiry at day 0 and reference at day 10 gives true; day 9.9 truncates to 9 and gives
        // false.
        return Duration.between(expiryTime, now).toDays() >= 10
    }
}
