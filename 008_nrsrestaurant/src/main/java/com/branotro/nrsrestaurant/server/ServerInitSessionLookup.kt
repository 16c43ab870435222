/*
 * Returns the session only when the repository's first emitted user list holds an enabled user
 * with its id and the session is already in server.activeSessions; otherwise returns null.
 */
package com.branotro.nrsrestaurant.server

import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import io.ktor.server.application.ApplicationCall
import kotlinx.coroutines.flow.first

class ServerInitSessionLookup(private val server: ServerInit) {
    suspend operator fun invoke(call: ApplicationCall, session: UserSession): UserSession? {
        // Takes the first emission even if it is empty, so an empty list rejects every session.
        val response =
            server.repository
                .getUsers()
                .first()
        val user = response.firstOrNull { user: Users ->
            user.id == session.id && user.enabled
        }
        // Stays null when no enabled user matches, refusing unknown or disabled ids.
        var sessionResult: UserSession? = null
        if (user != null) {
            // Only sessions that went through login are accepted
            if (!server.activeSessions.containsKey(session)) return null
            sessionResult = session
        }
        return sessionResult
    }
}
