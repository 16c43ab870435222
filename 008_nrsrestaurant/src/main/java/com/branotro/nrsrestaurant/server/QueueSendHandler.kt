/*
 * Answers a request to send a queue: it needs a session for a stored user and a valid licence,
 * then reads shouldPrint and id, looks up the queue and starts sendQueue in the background.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.licence_invalid
import org.jetbrains.compose.resources.getString

/**
 * Route handler: checks the session user, then looks up the queue given by the `id`
 * parameter and launches [sendQueue] for it.
 */
fun ServerInit.queueSendHandler(): suspend (RoutingContext) -> Unit = { context ->
    val session = context.call.sessions.get<UserSession>()
    if (session == null) {
        context.call.respond(HttpStatusCode.Forbidden, "Forbidden")
    } else {
        // A session whose id finds no user also gets Forbidden.
        val user = repository.getUserById(session.id)
        if (user == null) {
            context.call.respond(HttpStatusCode.Forbidden, "Forbidden")
        } else if (!repository.isLicenceValid.first()) {
            // Reads only the licence flow's first value on each request.
            context.call.respond(HttpStatusCode.Conflict, getString(Res.string.licence_invalid))
        } else {
            val shouldPrint = context.call.parameters["shouldPrint"]
            // Each nested let returns its last expression, so a missing or non-numeric id, or a
            // queue that is not found, also ends null here and gets Bad request.
            shouldPrint?.toIntOrNull()?.let { shouldPrintInt ->
                // Printing is requested when shouldPrint is 1.
                val sprint = shouldPrintInt == 1
                val queueId = context.call.parameters["id"]
                queueId?.toIntOrNull()?.let { id ->
                    val queue = repository.getQueueCount(id)
                    queue?.let {
                        // OK is sent without waiting for sendQueue to finish.
                        scope.launch {
                            sendQueue(sprint, it, user)
                        }
                        context.call.respond(HttpStatusCode.OK)
                    }
                }
            } ?: run {
                context.call.respond(HttpStatusCode.BadRequest, "Bad request")
            }
        }
    }
}
