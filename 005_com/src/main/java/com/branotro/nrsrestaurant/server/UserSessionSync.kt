package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal class UserSessionSync(
    private val server: ServerInit,
    private val user: Users?,
    private val block: suspend (Users, ServerInit) -> Unit,
) {
    suspend fun run() {
        val repository = ServerInit.repository(server)
        if (repository.isShuttingDown()) {
            repository.runExclusive(closedSessionAction())
            return
        }
        val activeUser = user ?: repository.currentUser().first()
        if (activeUser == null) {
            repository.runExclusive(noUserAction())
            return
        }
        val busyState = server.busy()
        // Marked busy before queueing; it is cleared only after the block completes, so a throwing
        // block leaves it true.
        busyState.value = true
        server.pendingUsers().let { queue ->
            if (!queue.contains(activeUser.id)) queue.add(activeUser.id)
        }
        // Wait until this user is at the head of the queue
        while (server.pendingUsers().peek() != activeUser.id) delay(200)
        server.syncMutex().withLock { block(activeUser, server) }
        busyState.value = false
    }
}
