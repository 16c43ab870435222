/*
 * Waits once for a watch key in a child job, emits the key's pending events as one list, then
 * resets the key.
 */
package com.branotro.nrsrestaurant.components

import java.nio.file.WatchEvent
import java.nio.file.WatchKey
import java.nio.file.WatchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.flow.FlowCollector

internal class WatchEventEmitter(
    private val collector: FlowCollector<List<WatchEvent<*>>>,
    private val service: WatchService
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The next key is awaited in a child job.
        var key: WatchKey? = null
        scope.launch {
            // runInterruptible lets cancellation interrupt the blocking take.
            key = runInterruptible { service.take() }
        }.join()

        key.let {
            val events = it ?: return
            collector.emit(events.pollEvents())
            // Reset re-arms the key; without it the service queues no further events for this
            // directory.
            events.reset()
        }
    }
}
