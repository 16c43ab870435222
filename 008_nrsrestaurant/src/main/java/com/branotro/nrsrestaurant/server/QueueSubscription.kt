package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects queue changes and hands the latest value to the session.
 */
internal class QueueSubscription(
    private val server: ServerInit,
    private val floor: f
) {
    suspend fun run(scope: CoroutineScope) {
        val queuesFlow = ServerInit.repository(server).observeQueues()
        // collectLatest cancels an unfinished handleQueues when a newer value arrives, so only the
        // latest queue state is fully handled.
        queuesFlow.collectLatest {
            handleQueues(floor, it)
        }
    }
}
