package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects queue changes and hands the latest value to the session.
 */
internal class QueueSubscription(
    private val server: ServerInit,
    private val floor: ServerSSESession
) {
    suspend fun run(scope: CoroutineScope) {
        val queuesFlow = server.repository.observeQueues()
        // collectLatest cancels an unfinished handleQueues when a newer value arrives, so only the
        // latest queue state is fully handled.
        queuesFlow.collectLatest {
            handleQueues(floor, it)
        }
    }
}
