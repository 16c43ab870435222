/*
 * Builds a TimeState snapshot from an injectable kotlinx Clock and a NetworkClock, which by
 * default queries a single pool.ntp.org server. Each readTimeState call reads both sources afresh,
 * and nothing is cached here.
 */
package com.branotro.nrsrestaurant.core.time

import com.branotro.nrsrestaurant.flow.NetworkClock
import com.branotro.nrsrestaurant.flow.NtpServer
import java.time.Instant
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class TimeStateProvider(
    private val networkTime: NetworkClock = NetworkClock(arrayOf(NtpServer("pool.ntp.org", 2, 5.seconds)), 1.minutes, "nrsNetworkTime"),
    private val clock: Clock = Clock.System,
) {
    fun readTimeState(synchronizationEnabled: Boolean): TimeState {
        // Converts the current time to a local date-time in the Athens zone and back to an instant.
        val localEpoch = Instant.ofEpochMilli(
            clock.now().toLocalDateTime(TimeZone.of("Europe/Athens")).toInstant(TimeZone.of("Europe/Athens")).toEpochMilliseconds()
        )
        // A null from currentTimeMs leaves synchronizedEpoch null rather than falling back to the
        // local reading.
        val synchronizedEpoch = networkTime.currentTimeMs()
            ?.let(Instant::ofEpochMilli)
        // Both readings are taken whatever synchronizationEnabled is, and the flag is only passed
        // through.
        return TimeState(
            localEpoch = localEpoch,
            synchronizedEpoch = synchronizedEpoch,
            synchronizationEnabled = synchronizationEnabled,
        )
    }
}
