/*
 * Encodes the client list as JSON and sends it as one "clients" event; if encoding throws, an
 * empty JSON array is sent instead.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.builtins.ListSerializer

suspend fun sendClients(session: ServerSSESession, clientes: List<Clients>) {
    val data = runCatching {
        LicenceUtils.format.encodeToString(ListSerializer(Clients.serializer()), clientes)
    }.getOrDefault("[]")

    session.send(data, "clients")
}
