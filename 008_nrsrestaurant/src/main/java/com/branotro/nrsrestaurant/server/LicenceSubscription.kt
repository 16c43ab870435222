package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the combined server status, repository status and licence flows and hands the latest result to the session.
 */
internal class LicenceSubscription(
    private val server: ServerInit,
    private val floor: f
) {
    suspend fun run(scope: CoroutineScope) {
        // combine emits only after all three flows have emitted once, then again whenever any one
        // of them changes.
        val combinedFlow = combine(
            server.statusFlow(),
            ServerInit.repository(server).statusFlow(),
            ServerInit.repository(server).observeLicence()
        ) { serverState, lcdState, licence ->
            combineStates(serverState, lcdState, licence)
        }
        // collectLatest cancels an unfinished handleLicence when a newer combined state arrives.
        combinedFlow.collectLatest {
            handleLicence(floor, it)
        }
    }
}
