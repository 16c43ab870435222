/*
 * Checks receiveBodyHandler on a small embedded Netty server with cookie sessions. A call without
 * a session must be refused. After /login has set a session, the body posted to /token must come
 * back as that session's Firebase token.
 */
package com.branotro.nrsrestaurant.sync

import com.branotro.nrsrestaurant.model.UserSession
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.install
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.server.sessions.Sessions
import io.ktor.server.sessions.cookie
import io.ktor.server.sessions.get
import io.ktor.server.sessions.sessions
import io.ktor.server.sessions.set
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The handhelds' session routes through the embedded server's routing: without a session the
 * handler answers 403; after login the handheld registers its Firebase token
 * (ReceiveBodyHandler), which the session then carries.
 */
class SessionRoutesTest {
    @Test
    fun tokenRegistrationNeedsASession() {
        val server = embeddedServer(Netty, port = 18092) {
            install(Sessions) { cookie<UserSession>("user_session") }
            routing {
                get("/login") {
                    // This login never sees the string handheld-1, so /me can only return it if
                    // the /token handler wrote it into the session.
                    call.sessions.set(UserSession(1, "1234", ""))
                    call.respond(HttpStatusCode.OK)
                }
                post("/token", receiveBodyHandler)
                get("/me") { call.respondText(call.sessions.get<UserSession>()?.firebaseToken ?: "none") }
            }
        }.start()
        try {
            runBlocking {
                // HttpCookies keeps the cookie set by /login and sends it on later calls. The
                // first /token call goes out before any cookie exists.
                val client = HttpClient(CIO) { install(HttpCookies) }
                assertEquals(HttpStatusCode.Forbidden, client.post("http://127.0.0.1:18092/token") { setBody("handheld-1") }.status)
                client.get("http://127.0.0.1:18092/login")
                client.post("http://127.0.0.1:18092/token") { setBody("handheld-1") }
                assertEquals("handheld-1", client.get("http://127.0.0.1:18092/me").bodyAsText())
                client.close()
            }
        } finally {
            // Runs in finally so the fixed port is freed even when an assertion fails. The server
            // gets 100 ms of grace and 500 ms at most.
            server.stop(100, 500)
        }
    }
}
