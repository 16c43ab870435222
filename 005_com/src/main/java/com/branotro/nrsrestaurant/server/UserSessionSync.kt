/*
 * Runs a sync block for one user at a time. It first needs a valid licence and a user, either the
 * one passed in or the repository's current one, and otherwise shows a snackbar through the
 * repository. It then marks the server busy, queues the user's id, and polls every 200 ms until
 * that id is at the head. Finally it runs the block under the server's sync mutex and clears the
 * busy flag.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.licence_invalid
import nrsrestaurant.composeapp.generated.resources.noUser
import org.jetbrains.compose.resources.getString
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal class UserSessionSync(
    private val server: ServerInit,
    private val user: Users?,
    private val block: suspend (Users, ServerInit) -> Unit,
) {
    suspend fun run() {
        val repository = server.repository
        // If the licence is invalid, the method returns before it touches the busy flag or the
        // queue.
        if (!repository.isLicenceValid.first()) {
            repository.runInScope(closedSessionAction())
            return
        }
        // An explicitly passed user takes priority; otherwise the first value of currentUserFlow
        // is used, and that value may be null.
        val activeUser = user ?: repository.currentUserFlow().first()
        if (activeUser == null) {
            repository.runInScope(noUserAction())
            return
        }
        val busyState = server.busyState()
        busyState.value = true
        // The contains check means a user who syncs again is not queued twice.
        server.pendingUsers().let { queue ->
            if (!queue.contains(activeUser.id)) queue.add(activeUser.id)
        }
        // Wait until this user is at the head of the queue
        while (server.pendingUsers().peek() != activeUser.id) delay(200)
        server.syncMutex().withLock { block(activeUser, server) }
        busyState.value = false
    }
}

/** Shown when the licence is not valid: no cash-register work is started. */
private fun closedSessionAction(): suspend SnackbarHostState.() -> Unit = { showSnackbar(getString(Res.string.licence_invalid)) }

/** Shown when no user is logged in on the server. */
private fun noUserAction(): suspend SnackbarHostState.() -> Unit = { showSnackbar(getString(Res.string.noUser)) }
