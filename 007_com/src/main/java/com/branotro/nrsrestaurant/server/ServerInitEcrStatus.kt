/*
 * Merges the service status, ECR connection and licence flows into one EcrStatus and pushes each
 * change to the SSE session as an ecrConnected event.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.sealedClasses.EcrStatus
import com.branotro.nrsrestaurant.data.AppJson
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString

suspend fun ServerInit.sendEcrStatus(session: ServerSSESession) {
    // combine emits only after all three flows have emitted once, then on any change.
    combine(
        services.statusFlow().map { if (it) EcrStatus.Connected else EcrStatus.Disconnected },
        services.ecrConnectedFlow(),
        services.licenceFlow()
    ) { statusEcr, ecrConn, licence ->
        when {
            // A true ecrConn gives Connected even when licence is null.
            ecrConn -> EcrStatus.Connected
            licence == null -> EcrStatus.Unlicensed
            else -> statusEcr
        }
    }.collectLatest { status ->
        // An encoding failure is sent as an empty payload
        val data = runCatching { AppJson.encodeToString(status) }.getOrElse { "" }
        session.send(data = data, event = "ecrConnected")
    }
}
