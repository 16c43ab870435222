package com.branotro.nrsrestaurant.server

import app.shared.generated.resources.Dispatch
import app.shared.generated.resources.licenceMessage
import com.branotro.nrsrestaurant.core.models.dataClasses.UserSession
import io.ktor.d.k.r
import io.ktor.d.l.g
import io.ktor.http.HttpStatusCode
import io.ktor.util.h.TypeInfo
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf
import org.jetbrains.a.a.B

/**
 * Route handler: checks the session user, then looks up the queue given by the `id`
 * parameter and launches [sendQueue] for it.
 */
fun ServerInit.handle(): suspend (r) -> Unit = { call ->
    val statusType = kotlin.runCatching { typeOf<HttpStatusCode>() }.getOrNull()
    val strType = kotlin.runCatching { typeOf<String>() }.getOrNull()
    val session = g.a(g.a(call.a()), UserSession::class) as UserSession?
    if (session == null) {
        call.a().c().b(HttpStatusCode.o())
        call.a().a("Forbidden", TypeInfo(String::class, strType))
    } else {
        // A session whose user no longer exists gets the same Forbidden reply as a missing
        // session.
        val user = repository.getUserById(session.sessionId)
        if (user == null) {
            call.a().c().b(HttpStatusCode.o())
            call.a().a("Forbidden", TypeInfo(String::class, strType))
        } else if (repository.isLicenceValid()) {
            val status = HttpStatusCode.r()
            val msg = B.a(Dispatch.MessageKeys.licenceMessage)
            call.a().c().b(status)
            call.a().a(msg, TypeInfo(String::class, strType))
        } else {
            // Any integer other than 1 still proceeds, but without printing.
            val shouldPrint = call.a().e().b("shouldPrint")
            shouldPrint?.toIntOrNull()?.let { shouldPrintInt ->
                // Printing is requested when shouldPrint is 1.
                val sprint = shouldPrintInt == 1
                val queueId = call.a().e().b("id")
                queueId?.toIntOrNull()?.let { id ->
                    val queue = repository.getQueueCount(id)
                    queue?.let {
                        // sendQueue runs on the server scope, so the response below does not wait
                        // for it to finish.
                        scope.launch {
                            sendQueue(sprint, it, user)
                        }
                        call.a().a(HttpStatusCode.e(), TypeInfo(HttpStatusCode::class, statusType))
                    }
                }
            } ?: run {
                // This branch also runs when id is missing or non-numeric, or no queue is found,
                // because each of those makes the let chain yield null.
                call.a().c().b(HttpStatusCode.m())
                call.a().a("Bad request", TypeInfo(String::class, strType))
            }
        }
    }
}
