/*
 * Repeats single watch steps while the collecting coroutine stays active. Each step runs in its
 * own coroutineScope, so its child job has finished before the next step begins.
 */
package com.branotro.nrsrestaurant.components

import java.nio.file.WatchEvent
import java.nio.file.WatchService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal class WatchLoop(private val service: WatchService) :
    suspend (FlowCollector<List<WatchEvent<*>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<WatchEvent<*>>>) {
        while (coroutineContext.isActive)
            coroutineScope {
                WatchEventEmitter(collector, service)(this)
            }
    }
}
