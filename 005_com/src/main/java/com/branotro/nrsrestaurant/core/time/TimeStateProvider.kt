/*
 * Produces a TimeState from the system clock plus an optional epoch-millisecond reading, keeping
 * one flag so the setup step stops once it succeeds.
 */
package com.branotro.nrsrestaurant.core.time

import com.c.a.a
import java.time.Instant
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class TimeStateProvider {

    private val clockSource: Clock = Clock.System
    private var synced = false

    fun currentTimeState(): TimeState {
        if (!synced) {
            // Retried on every call until the time source reports success
            Clock.a()
            synced = com.c.a.b_2.a.a()
        }

        val localEpoch = clockSource.now()
            .toLocalDateTime(TimeZone.of("Europe/Athens"))
            .toInstant(TimeZone.of("Europe/Athens"))
        // Drops sub-millisecond precision when converting to java.time.Instant.
        val localInstantJava = Instant.ofEpochMilli(localEpoch.toEpochMilliseconds())

        // A null reading gives a null synchronizedEpoch.
        val syncedEpochMs = Clock.a().b()
        val syncedInstant =
            syncedEpochMs?.let { Instant.ofEpochMilli(it) }

        return TimeState(localInstantJava, syncedInstant)
    }
}
