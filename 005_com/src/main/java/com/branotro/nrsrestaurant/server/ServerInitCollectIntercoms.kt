package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Uses its own Main scope, so this collection is never cancelled with the caller.
 */
internal fun ServerInit.collectIntercoms() {

    CoroutineScope(Dispatchers.Main).launch {
        intercomState.collect(intercomCollector())
    }
}

/**
 * The second job of EventStreamsLauncher.start: the tables stream of an SSE session,
 * sent by the tables collector (TablesPublisher).
 */
private class TablesSyncLauncher(private val server: ServerInit, private val call: ServerSSESession) {
    suspend operator fun invoke() {
        val flow = server.repository.tablesListFlow()
        // Each new update cancels the handler still running for the previous one.
        flow.collectLatest { TablesPublisher(call)(it) }
    }
}
