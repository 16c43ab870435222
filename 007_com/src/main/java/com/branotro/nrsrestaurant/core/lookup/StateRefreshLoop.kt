/*
 * Drives a clock tick about once per second. It first publishes whether any entry rows exist and
 * the initial state, then loops forever, sleeping until the next whole second. Until a
 * synchronized time is present, each pass asks the owner for the initial time state and stores
 * offsets from the device clock. After that, each pass publishes a TimeState built from those
 * offsets and launches a StateCheckJob check in the calling scope without waiting for it. The loop
 * never returns, so it stops only when its scope is cancelled.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.time.TimeState
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

internal class StateRefreshLoop(
    private val owner: PluRepository,
) {
    suspend operator fun CoroutineScope.invoke() {
        // The value is 1 when the entry table has any row, and 0 otherwise.
        owner.hasEntriesFlow().update { if (owner.entryQueries().selectAll().executeAsList().size > 0) 1 else 0 }
        owner.publishInitialState()

        // These are millisecond offsets from the device clock to the local and synchronized times.
        // They stay 0 until an initial state supplies them.
        var nazOffset = 0L
        var lagOffset = 0L
        val firstSeen = owner.timeStateFlow().value.synchronizedEpoch
        val checkJob = StateCheckJob(owner, firstSeen)

        while (true) {
            val current = owner.timeStateFlow().value
            // Wait until the start of the next whole second.
            val delayMs = if (current.synchronizedEpoch == null) {
                val initial = owner.initialTimeState()
                nazOffset = Duration.between(Instant.now(), initial.localEpoch).toMillis()
                val reference = if (initial.synchronizedEpoch == null) {
                    initial.localEpoch
                } else {
                    lagOffset = Duration.between(Instant.now(), initial.synchronizedEpoch).toMillis()
                    checkJob.lastSeen = initial.synchronizedEpoch
                    initial.synchronizedEpoch
                }
                // For example, a reference 250 ms past its second gives a delay of 750 ms.
                1000L - secondOffset(reference)
            } else {
                val next = owner.timeStateFlow().updateAndGet {
                    TimeState(
                        localEpoch = Instant.now().plusMillis(nazOffset),
                        synchronizedEpoch = Instant.now().plusMillis(lagOffset),
                        synchronizationEnabled = owner.syncEnabled(),
                    )
                }
                launch { checkJob.check(next) }
                val reference = next.synchronizedEpoch ?: Instant.EPOCH
                1000L - secondOffset(reference)
            }
            delay(delayMs)
        }
    }

    // Milliseconds past the whole second, never negative.
    private fun secondOffset(epoch: Instant): Long {
        // For instants before 1970 the remainder is negative. For example, -250 becomes 750.
        val millis = epoch.toEpochMilli() % 1000
        return if (millis < 0) millis + 1000 else millis
    }
}
