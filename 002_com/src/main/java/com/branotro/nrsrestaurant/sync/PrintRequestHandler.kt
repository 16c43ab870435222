/*
 * Handles a print request over Ktor routing. It checks the session and its user record, refuses
 * while the sync manager is locked, validates the shouldPrint and id parameters and looks up the
 * queue. Then it puts the user id in the shared pendingIds queue and polls until that id is at the
 * head. It launches a DeliveryMonitor in the sync manager's scope, removes the id and answers OK,
 * so monitors start in turn while each runs after its response.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sett_printer_ok
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import io.ktor.server.response.respond
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

internal class PrintRequestHandler(private val syncManager: SyncManager) {

    suspend fun handle(context: RoutingContext) {
        val session = context.call.sessions.get<UserSession>()
        if (session == null) {
            with(context.call) {
                response.status(HttpStatusCode.Forbidden)
                respond("Forbidden", typeInfo<String>())
            }
            return
        }

        val uid:Int = session.id
        // The user record found by the session id is passed on as the monitor's settings.
        val settings = syncManager.repository.findUser(uid)
        if (settings==null){
            with(context.call){
                response.status(HttpStatusCode.Forbidden)
                respond("Forbidden", typeInfo<String>())
            }
            return
        }

        // The lock is checked before the parameters, so a locked manager answers 423 even to
        // malformed requests.
        val state = syncManager.isLocked.value
        if (state) {
            with(context.call) {
                val status = HttpStatusCode.Locked
                val message = getString(Res.string.sett_printer_ok)
                response.status(status)
                respond(message, typeInfo<String>())
            }
            return
        }
        /* Parameters */
        val paramsQueue = context.call.parameters["shouldPrint"]?.toIntOrNull()
        val idString = context.call.parameters["id"]
        val id = idString?.toIntOrNull ()
        if (paramsQueue==null||id==null){
            with(context.call){
                response.status(HttpStatusCode.BadRequest)
                respond("Bad request", typeInfo<String>())
            }
            return
        }
        // Any value other than 1, such as 0 or 2, turns sending off.
        val willWeSend = (paramsQueue==1)
        val queues = syncManager.repository.findQueue(id)
        if (queues==null){
            with(context.call){
                response.status(HttpStatusCode.BadRequest)
                respond("Bad request", typeInfo<String>())
            }
            return
        }
        // The contains check keeps one entry per uid, so a second request of the same user waits
        // on the same entry.
        if (!syncManager.pendingIds.contains(uid)) {
            syncManager.pendingIds.add(uid)
        }
        /* Wait until this session is at the head of the print queue */
        try {
            // Polls every 200 ms with no timeout, until every earlier uid has been removed.
            while (syncManager.pendingIds.peek() != uid) {
                delay(200L)
            }
        } catch (e: Throwable) {
            syncManager.pendingIds.remove(uid)
            throw e
        }
        // The monitor runs in syncManager.scope, not the call, so it outlives the response, and
        // the uid is removed right after launch rather than when monitoring ends.
        syncManager.scope.launch {
            with(DeliveryMonitor(willWeSend, syncManager, queues, settings)) { monitor() }
        }

        // Removes this uid's entry, which the loop above saw at the head; an overlapping request
        // of the same user that finds it already gone removes nothing.
        syncManager.pendingIds.remove(uid)

        with(context.call) {
            respond(HttpStatusCode.OK, typeInfo<HttpStatusCode>())
        }
    }
}
