package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.data.AppJson
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.encodeToString

/**
 * Sends one "queues" event per call; an empty input list encodes as "[]", same as a failure.
 */
suspend fun ServerSSESession.sendQueues(queues: List<Queues>) {
    // An encoding failure is sent as an empty list
    val data = runCatching { AppJson.encodeToString(queues) }.getOrElse { "[]" }
    send(data = data, event = "queues")
}
