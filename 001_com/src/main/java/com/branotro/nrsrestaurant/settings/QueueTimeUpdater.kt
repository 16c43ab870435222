/*
 * Keeps timeText set to the time elapsed since the queue's date, formatted by
 * LicenceUtils.formatDuration against the clock's current instant.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.codec.LicenceUtils
import java.time.Instant

// ─────────────────────────────────────────────────────────────────────────────
// Effect helpers (LaunchedEffect)
// ─────────────────────────────────────────────────────────────────────────────

@Composable
internal fun QueueTimeUpdater(
    queue: Queues,
    clock: State<Instant>,
    timeText: MutableState<String>
) {
    // Restarts when queue or the clock State object changes; clock.value is read once per run.
    LaunchedEffect(clock, queue) {
        // queue.date is taken as epoch milliseconds.
        val queuesTime = Instant.ofEpochMilli(queue.date)
        timeText.value = LicenceUtils.formatDuration(queuesTime, clock.value)
    }
}
