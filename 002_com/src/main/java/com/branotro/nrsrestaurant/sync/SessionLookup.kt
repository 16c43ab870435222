/*
 * Validates a presented session, returning it only if an enabled account has its password and
 * LoginHandler registered it in sessionLabels; otherwise null.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.server.application.ApplicationCall
import kotlinx.coroutines.flow.first

private class SessionLookup(
    private val services: SyncManager
) {
    suspend operator fun invoke(call: ApplicationCall, session: UserSession): UserSession? {
        // Unlike login, an empty first list is not skipped and yields null.
        val isUserValidExist = services.repository.getUsersFlow().first().find {
            it.password == session.password && it.enabled
        } != null

        return if (isUserValidExist && services.sessionLabels.containsKey(session)) session else null
    }
}
