/*
 * Pushes each same-user Boolean from the repository to one SSE session; a newer value cancels any
 * send still pending.
 */
package com.branotro.nrsrestaurant.sync

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.flow.collectLatest

internal class SameUserCollector(private val owner: SyncManager, private val session: ServerSSESession) {

    suspend fun collect() = owner.repository.getSameUserFlow().collectLatest { isSameUser: Boolean ->
        SameUserSaver(session).save(isSameUser)
    }
}
