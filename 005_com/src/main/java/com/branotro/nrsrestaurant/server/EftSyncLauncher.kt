/*
 * Publishes each EFT list from the init flow as an event. collectLatest cancels an unfinished
 * publish when a newer list arrives.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession as EventSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class EftSyncLauncher(private val init: ServerInit, private val events: EventSession) {
    suspend operator fun CoroutineScope.invoke() {
        init.eftFlow().collectLatest {
            EftPublisher(events).publish(it)
        }
    }
}
