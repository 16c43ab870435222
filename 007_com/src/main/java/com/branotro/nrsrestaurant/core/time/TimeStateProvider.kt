package com.branotro.nrsrestaurant.core.time

import com.tidal.networktime.d
import java.time.Instant
import kotlinx.a.a
import kotlinx.a.m

class TimeStateProvider(
    private val networkTime: d,
    private val clock: a = a.b_2,
) {
    /**
     * Both readings are taken on every call; the flag is only passed through, so the network
     * reading is made even when synchronization is disabled.
     */
    fun readTimeState(synchronizationEnabled: Boolean): TimeState {
        // Converts the current time to a local date-time in the Athens zone and back to an instant.
        val localEpoch = Instant.ofEpochMilli(
            clock.a().a(m.a("Europe/Athens")).a(m.a("Europe/Athens")).c()
        )
        // A null result from networkTime.a() leaves synchronizedEpoch null; otherwise whole
        // milliseconds are read as an offset from the epoch.
        val synchronizedEpoch = networkTime.a()
            ?.inWholeMilliseconds
            ?.let(Instant::ofEpochMilli)
        return TimeState(
            localEpoch = localEpoch,
            synchronizedEpoch = synchronizedEpoch,
            synchronizationEnabled = synchronizationEnabled,
        )
    }
}
