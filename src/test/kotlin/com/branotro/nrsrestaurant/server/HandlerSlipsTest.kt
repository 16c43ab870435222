/*
 * Runs the embedded server on a free local port and calls its routes over HTTP, as a handheld
 * does. setUp builds an in-memory database, a preferences file in a temporary folder, and a Koin
 * graph whose ServerInit and RestaurantRepository are singletons. It then saves user 4 and starts
 * the server. tearDown stops the server before Koin and the folder go away. send builds each
 * request with a JSON content type and, when given, a session cookie.
 */
package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Slips in the handhelds' server handlers: each case goes through the server that ServerInit
 * starts, as a handheld calls it.
 */
class HandlerSlipsTest {
    private lateinit var dir: File
    private lateinit var server: ServerInit
    private var port = 0
    private val client = HttpClient.newHttpClient()

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("a2slips").toFile()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        // INSERT OR IGNORE adds Settings row 1, or does nothing when it already exists.
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
        startKoin {
            modules(module {
                single { AthensTimeSource() }
                single { ServerInit() }
                single { RestaurantRepository(createDataRepository(driver), get(), store) }
            })
        }
        // The password 4444 is the one the login below sends.
        GlobalContext.get().get<RestaurantRepository>().saveUser(Users(4, "ΧΕΙΡ. 04", "4444"))
        // This is the same ServerInit singleton Koin hands out, so its routes reach the repository
        // saved into above.
        server = GlobalContext.get().get()
        // Binding port 0 makes the system pick a free port, which is read and released at once for
        // the server to bind.
        port = ServerSocket(0).use { it.localPort }
        server.connect(port, 2)
    }

    @After
    fun tearDown() {
        // Stopped before stopKoin, while the graph the handlers use still exists.
        server.stop()
        stopKoin()
        dir.deleteRecursively()
    }

    private fun send(method: String, path: String, body: String = "", cookie: String? = null): HttpResponse<String> =
        client.send(
            HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
                .header("Content-Type", "application/json")
                .apply { if (cookie != null) header("Cookie", cookie) }
                .method(method, HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()
        )

    /**
     * Without a valid licence (none is made here) a queue reprint is refused like every other
     * gated route: /queueReprint answers 409 with the licence text, as its twin /queueSend does.
     */
    @Test
    fun queueReprintIsRefusedWithoutLicence() {
        // Logs in with user 4's password and keeps only the name=value part of Set-Cookie. If no
        // Set-Cookie header came back, an empty string is sent on as the cookie.
        val cookie = send("POST", "/loginRoute", """{"id":0,"password":"4444","firebaseToken":"t4"}""")
            .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')

        // Queue 1 was never saved, yet both routes must answer 409.
        val send = send("GET", "/queueSend?id=1&shouldPrint=1", cookie = cookie)
        val reprint = send("GET", "/queueReprint?id=1", cookie = cookie)

        assertEquals(409, send.statusCode())
        assertEquals(409, reprint.statusCode())
        // Equal bodies show that both routes return the same licence text.
        assertEquals(send.body(), reprint.body())
    }
}
