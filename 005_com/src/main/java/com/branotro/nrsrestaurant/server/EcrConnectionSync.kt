/*
 * Merges the server's up/down status, the repository's down flag and its licence into one state,
 * and sends it as an "ecrConnected" event on each emission once all three flows have emitted.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.sealedClasses.ConnectionState
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString

suspend fun ecrConnectionSync(server: ServerInit, session: ServerSSESession) {
    combine(
        server.statusFlow().map { if (it) ConnectionState.Connected else ConnectionState.Disconnected },
        server.repository.down,
        server.repository.observeLicence()
    ) { connection, error, licence ->
        when {
            // Order sets priority: down true with a null licence still sends Error, and the status
            // passes through only when neither check matches.
            error -> ConnectionState.Error
            licence == null -> ConnectionState.NoLicence
            else -> connection
        }
    }.collectLatest { sendConnectionState(session, it) }
}

private suspend fun sendConnectionState(session: ServerSSESession, state: ConnectionState) {
    val data = runCatching {
        LicenceUtils.format.encodeToString<ConnectionState>(state)
    }.getOrDefault("")

    session.send(data, "ecrConnected")
}
