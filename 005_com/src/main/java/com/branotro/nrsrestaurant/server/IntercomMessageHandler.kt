/*
 * Handles an intercom request from a logged-in session. Callers without a UserSession get 403. The
 * received Intercom is added to the server's shared message list, then sent through Firebase Cloud
 * Messaging to every non-empty device token except the sender's. An error while reading tokens or
 * sending answers 500 with the error text.
 */
package com.branotro.nrsrestaurant.server

import com.google.firebase.messaging.FirebaseMessaging
import com.branotro.nrsrestaurant.core.models.dataClasses.Intercom
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions

internal class IntercomMessageHandler(private val server: ServerInit) {
    suspend fun handle(context: RoutingContext) {
        val call = context.call
        val sender = call.sessions.get<UserSession>()
        val originToken = sender?.firebaseToken
        if (sender == null) {
            call.response.status(HttpStatusCode.Forbidden)
            call.respond("Forbidden")
            return
        }
        val signal = call.receive<Intercom>()
        val messages = server.intercomMessages
        // Keep only the latest 100 messages
        while (true) {
            val previous = messages.value
            // takeLast(99) plus the new entry caps the list at 100; for example, 100 stored
            // messages become the newest 99 plus this one.
            val next = previous.takeLast(99).toMutableList()
            next.add(signal.withFlag())
            // compareAndSet succeeds only if no other request replaced the list since it was read;
            // otherwise the loop rebuilds from the newer list, so concurrent messages are not
            // dropped.
            if (messages.compareAndSet(previous, next)) break
        }
        val delivery = runCatching {
            server.deviceTokens().let { tokens ->
                val recipients = tokens.filter { it != originToken && it.isNotEmpty() }
                if (recipients.isNotEmpty()) FirebaseMessaging.getInstance().sendEachForMulticast(signal.buildPayload(recipients))
            }
            // Ending with Unit keeps the block's result the same whether or not the send branch
            // ran.
            Unit
        }
        delivery.exceptionOrNull()?.let { error ->
            call.response.status(HttpStatusCode.InternalServerError)
            call.respond(error.localizedMessage ?: "Unknown error")
        }
        if (delivery.isSuccess) call.response.status(HttpStatusCode.OK)
    }
}
