/*
 * Serializes a list of unavailable tables and sends it on the "unavailableTables" SSE event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.UnavailableTable
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.encodeToString

internal class UnavailableTablesSaver(private val session: ServerSSESession) {

    /**
     * Suspends in send until the session accepts the event; when called from collectLatest, a
     * newer list cancels this call.
     */
    suspend fun save(unavailableTables: List<UnavailableTable>) {
        val unavailableTablesJson: String = try {
            AppUtils.serializersModule.encodeToString(unavailableTables)
        } catch (e: Throwable) {
            // A failed encode sends an empty JSON array
            "[]"
        }
        session.send(data = unavailableTablesJson, event = "unavailableTables")
    }
}
