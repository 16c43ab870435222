package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import io.ktor.server.sse.ServerSSESession
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** The JSON of the events pushed to the handhelds. */
val eventJson = Json { encodeDefaults = true; ignoreUnknownKeys = true }

/** Sends [value] as the JSON data of one [event]; an encoding failure sends "[]". */
suspend inline fun <reified T> ServerSSESession.sendEvent(event: String, value: T) {
    val data = runCatching { eventJson.encodeToString(value) }.getOrElse { "[]" }
    send(data = data, event = event)
}

/** One "queues" event with the stored queues. */
suspend fun handleQueues(session: ServerSSESession, queues: List<Queues>) =
    session.sendEvent("queues", queues)

/** One "tableCategories" event with the rooms (table categories). */
suspend fun handleCategories(session: ServerSSESession, categories: List<TableCategory>) =
    session.sendEvent("tableCategories", categories)

/** One "ecrConnected" event with the state [combineStates] worked out. */
suspend fun handleLicence(session: ServerSSESession, state: String) =
    session.sendEvent("ecrConnected", state)

/**
 * The state the handhelds show for the ECR: a connected ECR always wins; when it is not connected,
 * a missing or invalid licence shows as "Unlicensed", else "Disconnected".
 */
fun combineStates(ecrConnected: Boolean, licenceValid: Boolean, licence: LicenceData?): String =
    when {
        ecrConnected -> "Connected"
        licence == null || !licenceValid -> "Unlicensed"
        else -> "Disconnected"
    }
