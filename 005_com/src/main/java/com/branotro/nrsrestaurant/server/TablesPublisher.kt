/*
 * Sends the given table list to one SSE client as a single JSON "tables" event; it observes no
 * flow, so callers invoke it whenever they have a new list.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.encodeToString

internal class TablesPublisher(private val call: ServerSSESession) {
    suspend operator fun invoke(list: List<Tables>) {
        // Falls back to an empty JSON array if encoding fails
        call.send(
            runCatching { LicenceUtils.json.encodeToString(list) }.getOrDefault("[]"),
            "tables"
        )
    }
}
