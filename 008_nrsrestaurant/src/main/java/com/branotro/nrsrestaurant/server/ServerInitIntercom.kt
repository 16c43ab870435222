/*
 * Handles an intercom post from a logged-in user. The message is appended to the server's message
 * log and, when a RestaurantViewModel is registered in Koin, to the window's log as well. It is
 * then pushed over Firebase Cloud Messaging to the other registered devices. A missing session is
 * rejected before the request body is read. Both logs are updated before any push is attempted, so
 * a failed push still leaves the message stored.
 */
package com.branotro.nrsrestaurant.server

import com.google.firebase.messaging.FirebaseMessaging
import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import com.branotro.nrsrestaurant.core.models.dataClasses.IntercomView
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.flow.update

internal suspend fun ServerInit.sendIntercom(context: RoutingContext) {
    val call = context.call
    // A request without a UserSession gets 403 and returns before the body is read.
    val session = call.sessions.get<UserSession>()
    if (session == null) {
        call.respond(HttpStatusCode.Forbidden, "Forbidden")
        return
    }
    val receivedIntercom = call.receive<Intercom>()

    // Keeps at most the last 99 entries before appending the new one
    this.intercomMessages.update { currentIntercom ->
        currentIntercom.takeLast(99).toMutableList().apply {
            // With 150 stored entries, 99 are kept and the new one makes 100; the new entry starts
            // with false.
            add(IntercomView(receivedIntercom.cashier, receivedIntercom.date, receivedIntercom.message, false))
        }
    }
    // The window's intercom screen (002 RestaurantViewModel) lists it as well.
    getKoin().getOrNull<com.branotro.nrsrestaurant.flow.RestaurantViewModel>()?.getIntercomViews()?.update { logs ->
        val cashier = com.branotro.nrsrestaurant.model.User(receivedIntercom.cashier.id, receivedIntercom.cashier.name)
        logs.takeLast(99) + com.branotro.nrsrestaurant.model.IntercomView(cashier, receivedIntercom.date, receivedIntercom.message, false)
    }

    val result = runCatching {
        // This skips the sender's own token and any empty token, so the sender gets no push.
        val fcmTokens = this.notificationTokens.filter { it != session.firebaseToken && it.isNotEmpty() }
        // When no tokens remain, nothing is sent and the result still counts as success.
        if (fcmTokens.isNotEmpty()) {
            FirebaseMessaging.getInstance().sendEachForMulticast(receivedIntercom.buildPayload(fcmTokens))
        }
    }

    // A throw from getInstance or from sending, even after some pushes went out, is answered with
    // 400 and the exception message.
    val error = result.exceptionOrNull()
    if (error != null) {
        call.respond(HttpStatusCode.BadRequest, error.localizedMessage ?: "Unknown error")
    }

    // This sets the 200 status without writing a body.
    if (result.isSuccess) {
        call.response.status(HttpStatusCode.OK)
    }
}
