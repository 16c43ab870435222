/*
 * Suspending action that reads the queue's date as epoch milliseconds and takes a start time from
 * getCurrentTime on the time state. It then stores the text that LicenceUtils.formatDuration
 * builds from the two through setTimeText.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

internal class QueueTimeUpdater(
    private val queues: Queues,
    private val currentTime: State<Instant>,
    private val timeText: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val instant = Instant.ofEpochMilli(queues.date)
        val startTime = getCurrentTime(currentTime)
        setTimeText(timeText, LicenceUtils.formatDuration(instant, startTime))
    }
}
