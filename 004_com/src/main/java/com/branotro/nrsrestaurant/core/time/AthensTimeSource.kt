package com.branotro.nrsrestaurant.core.time

import androidx.compose.runtime.internal.StabilityInferred
import com.branotro.nrsrestaurant.flow.NetworkClock
import com.branotro.nrsrestaurant.flow.NtpServer
import java.time.Instant
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Reads the current time through the Europe/Athens zone and pairs it with the
 * anchor time reported by the time library, when one is available.
 */
@StabilityInferred(parameters = 0)
class AthensTimeSource {

    private val clock: Clock = Clock.System
    // The network time library: SNTP against pool.ntp.org, re-synced every minute.
    private val network = NetworkClock(arrayOf(NtpServer("pool.ntp.org", 2, 5.seconds)), 1.minutes, "nrsNetworkTime")
    private var initialized = false

    /**
     * Returns the current Athens-based instant together with the library's anchor
     * instant, or null for the anchor when the library has none.
     */
    fun snapshot(): ExpiryTimeSource {
        // Once the time library has reported itself ready, it is not asked again.
        initialized = if (initialized) {
            true
        } else {
            network.start()
            // The flag takes this call's result, so a false result repeats both calls on the next
            // snapshot.
            network.isSynced()
        }
        // The instant is converted to Athens local time and back through the same zone, then
        // rebuilt as a java.time Instant from its epoch milliseconds, so precision below one
        // millisecond is dropped.
        val instant = Instant.ofEpochMilli(
            clock.now().toLocalDateTime(TimeZone.of("Europe/Athens"))
                .toInstant(TimeZone.of("Europe/Athens")).toEpochMilliseconds()
        )
        // A null from b() leaves the anchor null.
        val anchor = network.currentTimeMs()?.let { Instant.ofEpochMilli(it) }
        return ExpiryTimeSource(instant, anchor)
    }
}
