/*
 * Publishes each users list from the repository flow as an event. collectLatest cancels an
 * unfinished publish once a newer list is emitted.
 */
package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession as EventSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UsersSyncLauncher(private val init: ServerInit, private val events: EventSession) {
    suspend operator fun CoroutineScope.invoke() {
        init.repository.getUsers().collectLatest {
            UsersPublisher(events).publish(it)
        }
    }
}
