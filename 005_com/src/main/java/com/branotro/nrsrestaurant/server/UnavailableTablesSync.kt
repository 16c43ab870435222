/*
 * Streams the repository's unavailable-tables list to one SSE client, each emitted list as a JSON
 * "unavailableTables" event.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.UnavailableTable
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString

internal class UnavailableTablesSync(private val server: ServerInit, private val call: ServerSSESession) {
    suspend operator fun invoke() {
        val flow = server.repository.unavailableTables
        // collectLatest cancels a still-suspended send when a newer list arrives, so a slow client
        // gets the latest state.
        flow.collectLatest { list: List<UnavailableTable> ->
            // Falls back to an empty JSON array if encoding fails
            call.send(
                runCatching { LicenceUtils.json.encodeToString(list) }.getOrDefault("[]"),
                "unavailableTables"
            )
        }
    }
}
