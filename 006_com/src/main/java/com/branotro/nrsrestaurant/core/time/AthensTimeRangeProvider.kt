package com.branotro.nrsrestaurant.core.time

import com.softartdev.kronos.JvmNetworkClock
import com.softartdev.kronos.Network

import java.time.Instant

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalTime::class)
class AthensTimeRangeProvider {

    private val clock: Clock = Clock.System
    private var initialized = false

    fun currentTimeRange(): TimeRange {
        if (!initialized) {
            // The flag is set only when this check returns true; otherwise the check runs again on
            // every call.
            if (Clock.Network.run { JvmNetworkClock.sync() }) initialized = true
        }

        // Current time passed through Athens local time and back to an instant
        val now = clock.now()
            .toLocalDateTime(TimeZone.of("Europe/Athens"))
            .toInstant(TimeZone.of("Europe/Athens"))

        // Converts through epoch milliseconds, so anything finer than a millisecond is dropped.
        fun kotlin.time.Instant.toJavaInstant() = Instant.ofEpochMilli(toEpochMilliseconds())

        val from = now.toJavaInstant()
        // The range stays open-ended (null end) whenever b() yields null.
        val to = Clock.Network.getCurrentNtpTimeMs()?.let { Instant.ofEpochMilli(it) }

        return TimeRange(from, to)
    }
}

/**
 * One reading of the licence clock: the Athens time and the network-time anchor (null until the time
 * library has synchronised). The same reading as 004 core/time/AthensTimeSource's [ExpiryTimeSource].
 */
typealias TimeRange = ExpiryTimeSource
