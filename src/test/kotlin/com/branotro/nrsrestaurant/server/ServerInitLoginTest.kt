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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The embedded server that ServerInit starts: a waiter logs in through /loginRoute (session cookie
 * UserSession), a wrong password is refused, and calls without a session get 403 (streams too);
 * after the handheld's new push token (/session) its logout ends the session, so it can log in again.
 */
class ServerInitLoginTest {
    private lateinit var dir: File
    private lateinit var server: ServerInit
    private var port = 0

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h008server").toFile()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
        startKoin {
            modules(module {
                single { AthensTimeSource() }
                single { ServerInit() }
                single { RestaurantRepository(createDataRepository(driver), get(), store) }
            })
        }
        GlobalContext.get().get<RestaurantRepository>().saveUser(Users(1, "ΧΕΙΡ. 01", "1234"))
        server = GlobalContext.get().get()
        port = ServerSocket(0).use { it.localPort }
        server.connect(port, 2)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
        dir.deleteRecursively()
    }

    private fun post(path: String, body: String, cookie: String? = null): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
            .header("Content-Type", "application/json")
            .apply { if (cookie != null) header("Cookie", cookie) }
            .POST(HttpRequest.BodyPublishers.ofString(body))
            .build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
    }

    @Test
    fun waiterLogsInWithASessionCookie() {
        assertTrue(server.isRunning())
        val refused = post("/loginRoute", """{"id":0,"password":"9999","firebaseToken":"t1"}""")
        assertEquals(400, refused.statusCode())

        val login = post("/loginRoute", """{"id":0,"password":"1234","firebaseToken":"t1"}""")
        assertEquals(200, login.statusCode())
        val cookie = login.headers().firstValue("Set-Cookie").orElse("")
        assertTrue(cookie.startsWith("UserSession="))
        assertEquals(1, server.activeSessions.keys.single().id)

        // Without the cookie the session update, the other routes and the streams are refused.
        assertEquals(403, post("/session", "t2").statusCode())
        assertEquals(403, post("/unavailableTableRemove?id=1", "").statusCode())
        val users = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/events/users")).GET().build()
        assertEquals(403, HttpClient.newHttpClient().send(users, HttpResponse.BodyHandlers.discarding()).statusCode())

        val renewed = post("/session", "t2", cookie.substringBefore(';'))
        assertEquals(200, renewed.statusCode())
        val renewedCookie = renewed.headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
        assertEquals(200, post("/logout", "", renewedCookie).statusCode())
        assertTrue(server.activeSessions.isEmpty())
        assertEquals(200, post("/loginRoute", """{"id":0,"password":"1234","firebaseToken":"t3"}""").statusCode())
    }
}
