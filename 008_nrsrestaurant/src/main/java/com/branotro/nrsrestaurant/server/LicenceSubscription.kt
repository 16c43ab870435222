package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the combined server status, repository status and licence flows and hands the latest result to the session.
 */
internal class LicenceSubscription(
    private val server: ServerInit,
    private val floor: ServerSSESession
) {
    suspend fun run(scope: CoroutineScope) {
        // combine emits only after all three flows have emitted once, then again whenever any one
        // of them changes.
        val combinedFlow = combine(
            server.statusFlow(),
            server.repository.isLicenceValid,
            server.repository.observeLicence()
        ) { serverState, lcdState, licence ->
            combineStates(serverState, lcdState, licence)
        }
        // collectLatest cancels an unfinished handleLicence when a newer combined state arrives.
        combinedFlow.collectLatest {
            handleLicence(floor, it)
        }
    }
}
