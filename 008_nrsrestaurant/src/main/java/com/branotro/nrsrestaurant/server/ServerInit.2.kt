package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import restaurant.app.generated.resources.CoroutineBridge
import restaurant.app.generated.resources.Dispatch

class ServerInit {
    private suspend fun RequestHandler(context: RoutingContext) {
        // Get the call
        val call = context.call

        // Get the repository
        val repo = getRepository()

        // Get user session from the call's sessions
        val userSession = call.sessions.get<UserSession>()

        // Look up the user of the session
        val user = userSession?.let {
            repo.getUserById(it.userId)
        }

        // A session whose user no longer exists is treated like no session.
        if (user == null) {
            // No session or no user, respond with forbidden
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden")
            return
        }

        // Answer with the licence message and stop here
        if (repo.isLicenceValid()) {
            val ascii = getString(CoroutineBridge.licenceMessage(Dispatch.MessageKeys))
            call.response.status(HttpStatusCode.OK)
            call.respond(ascii)
            return
        }

        // Grab the id parameter of the call
        val displayId = call.parameters["id"]?.toIntOrNull()

        // Get the queues for the id
        val data = displayId?.let {
            repo.getQueueCount(it)
        }

        if (data == null) {
            // Missing id or nothing found, respond with bad request
            call.response.status(HttpStatusCode.BadRequest)
            call.respond("Bad request")
            return
        }

        // The print jobs run in the launched coroutine, so the HTTP reply below is sent without
        // waiting for printing to finish, and a print failure cannot change the status already
        // returned.
        scope.launch {
            val printers = getRepository().observePrinters().first()
            // The timestamp is shown in Athens local time, e.g. "05/03/2024 14:30".
            val time =
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(data.timestamp), ZoneId.of("Europe/Athens"))
                    .format(
                        DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
                    )
            // An empty display list stops all printing, including the queue job on the first
            // enabled printer.
            if (data.displays.isEmpty()) return@launch
            // Only the first enabled printer gets the queue printout; later enabled printers are
            // skipped for it.
            printers.firstOrNull { printer -> printer.enabled }?.let { printer ->
                launch(Dispatchers.IO) {
                    PrintQueuesJob(user, data, this@ServerInit, printer, time)
                }
            }
            // Each printer, enabled or not, gets one job covering every display whose device lists
            // it; printers matching no display get none.
            printers.forEach { printer ->
                data.displays.filter { display ->
                    printer in display.device.printers
                }.takeIf {
                    it.isNotEmpty()
                }?.let {
                    launch(Dispatchers.IO) {
                        PrintDisplaysJob(user, it, data, this@ServerInit, printer, time)
                    }
                }
            }
        }

        // Respond with success
        call.respond(HttpStatusCode.OK)

    }
}
