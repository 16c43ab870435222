/*
 * Sends one Boolean as JSON on the "sameUser" SSE event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.encodeToString

internal class SameUserSaver(private val session: ServerSSESession) {

    suspend fun save(isSameUser: Boolean) {
        // A failed encode is swallowed; the event still goes out, with empty data instead of a
        // JSON value.
        val sameUserJson: String = try {
            AppUtils.serializersModule.encodeToString(isSameUser)
        } catch (e: Throwable) { "" }
        session.send(data = sameUserJson, event = "sameUser")
    }
}
