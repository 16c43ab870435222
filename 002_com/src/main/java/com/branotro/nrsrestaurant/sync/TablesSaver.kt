/*
 * Serializes a table list and sends it on the "tables" SSE event, one event per call.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.Tables
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.encodeToString

internal class TablesSaver(private val session: ServerSSESession) {

    /**
     * An empty list still produces an event, carrying an empty JSON array.
     */
    suspend fun save(tables: List<Tables>) {
        val tablesJson: String = try {
            AppUtils.serializersModule.encodeToString(tables)
        } catch (e: Throwable) {
            // A failed encode sends an empty JSON array
            "[]"
        }
        session.send(data = tablesJson, event = "tables")
    }
}
