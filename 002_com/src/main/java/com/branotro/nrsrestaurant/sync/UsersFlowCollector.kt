/*
 * Pushes the user list to one SSE client: each value from getUsersFlow is encoded as a JSON list
 * and sent as a "users" event.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.User
import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.builtins.ListSerializer

internal class UsersFlowCollector(
    private val owner: SyncManager,
    private val session: ServerSSESession,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest drops the send for an older list if a newer one arrives first.
        owner.repository.getUsersFlow().collectLatest { users ->
            val usersJson = runCatching {
                AppUtils.serializersModule.encodeToString(
                    ListSerializer(User.serializer()),
                    users,
                )
            }.getOrElse { "[]" }
            session.send(data = usersJson, event = "users")
        }
    }
}
