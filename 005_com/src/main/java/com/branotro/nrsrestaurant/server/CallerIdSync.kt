/*
 * Pushes caller IDs to one SSE session as "idCaller" events while TableService is enabled;
 * otherwise it sends a single event with no data and returns.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.database.TableService
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

suspend fun callerIdSync(server: ServerInit, session: ServerSSESession) {
    if (TableService.isEnabled()) {
        // collectLatest cancels a send still in progress when a newer list arrives, and this call
        // suspends for as long as the flow runs.
        server.repository.callerIds().collectLatest { ids -> sendCallerIds(session, ids) }
    } else {
        session.send(null, "idCaller")
    }
}

private suspend fun sendCallerIds(session: ServerSSESession, ids: List<String>) {
    val data = runCatching {
        LicenceUtils.format.encodeToString(ListSerializer(String.serializer()), ids)
    }.getOrDefault("[]")

    session.send(data, "idCaller")
}
