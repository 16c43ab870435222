package com.branotro.nrsrestaurant.sync

import com.google.d.b.h
import com.branotro.nrsrestaurant.model.Intercom
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.routing.RoutingContext
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class SyncManager {
    /**
     * Runs a task for one user under the shared mutex, after that user's id reaches the head of
     * clientIds.
     */
    private inner class MutexGuardedTask(
        private val item: User?,
        private val task: suspend User.(SyncManager) -> Unit
    ) {
        suspend fun run() {
            // Tasks are refused while client.isLoggedIn is true; the snackbar is shown on the main
            // thread.
            if (client.isLoggedIn) {
                client.runOnMain { snackbarHostState.showSnackbar("Action unavailable") }
                return
            }
            // With no explicit item, the first value of the current-user flow is used; null aborts
            // with a snackbar.
            val user = item ?: client.currentUserFlow().first()
            if (user == null) {
                client.runOnMain { snackbarHostState.showSnackbar("User details unavailable") }
                return
            }

            connected.update { true }

            // The id is added once, so repeated calls for the same user share one queue slot.
            if (user.userId !in clientIds) clientIds.add(user.userId)
            // Wait until this user's id is at the head of the queue
            while (clientIds.peek() != user.userId) {
                // Polls every 200 ms; if the head id never changes, this loop never ends.
                delay(200)
            }
            mutex.withLock {
                task(user, this@SyncManager)
            }

            // Not reached if the task throws, so connected can stay true.
            connected.update { false }
        }
    }

    private val sessionRequestHandler: suspend RoutingContext.() -> Unit = {
        val session = call.sessions.get<UserSession>()
        if (session == null) {
            call.respond(HttpStatusCode.o(), "Forbidden")
        } else {
            val message = call.receive<Intercom>()
            // Keeps at most 100 entries: the last 99 plus the new message.
            client.progressFlow.update { logs -> logs.takeLast(99) + message.toIntercomView() }
            runCatching {
                // Only non-empty keys other than the sender's own get the message; nothing is sent
                // when none remain.
                labelsByKey?.filter { it != session.key && it.isNotEmpty() }
                    ?.apply {
                        if (isNotEmpty()) {
                            h.a().a(message.toMessage(this))
                        }
                    }
            }.onFailure {
                // Any exception while sending becomes an error response with its message.
                call.respond(
                    HttpStatusCode.m(),
                    it.localizedMessage ?: "Unknown error"
                )
            }.onSuccess {
                call.response.status(HttpStatusCode.f())
            }
        }
    }
}
