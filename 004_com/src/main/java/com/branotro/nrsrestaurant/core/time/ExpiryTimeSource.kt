package com.branotro.nrsrestaurant.core.time

import java.time.Instant

/**
 * One reading of the licence clock: the local Europe/Athens time and the network (NTP) time,
 * which is null until the time library has synchronised.
 */
data class ExpiryTimeSource(
    val time: Instant,
    val verifiedTime: Instant? = null,
) {
    /** The verified (network) time, or null when none is known yet. */
    val value: Instant? get() = verifiedTime

    fun currentTime(): Instant? = verifiedTime

    fun expiry(): Instant? = verifiedTime

    fun now(): Instant = time
}
