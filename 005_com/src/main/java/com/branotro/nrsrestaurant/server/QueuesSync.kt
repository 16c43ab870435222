/*
 * Sends each queue list the repository emits to an SSE session as a "queues" event, or an empty
 * JSON array whenever encoding fails.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.builtins.ListSerializer

suspend fun queuesSync(server: ServerInit, session: ServerSSESession) {
    // collectLatest drops an unfinished send when newer queues arrive.
    server.repository.observeQueues().collectLatest { sendQueues(session, it) }
}

private suspend fun sendQueues(session: ServerSSESession, queues: List<Queues>) {
    val data = runCatching {
        LicenceUtils.format.encodeToString(ListSerializer(Queues.serializer()), queues)
    }.getOrDefault("[]")

    session.send(data, "queues")
}
