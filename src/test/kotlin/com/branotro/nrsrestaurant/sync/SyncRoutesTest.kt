package com.branotro.nrsrestaurant.sync

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.errors.ErrorCode
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.jetbrains.compose.resources.getString
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The 002 sync handlers through the program's server (ServerInit) over the
 * SyncManager from Koin: /contentLength answers from the body alone; /number (NumberRoute)
 * refuses a call without the session (403) and, with the cookie of /loginRoute, recalls table 7 on
 * the ECR stand-in and answers its balance; after the register restarts, the link connects again
 * and the next recall reaches it.
 */
class SyncRoutesTest {
    @Test
    fun syncHandlersAnswerThroughTheServer() {
        StandIn("EcrStub.java", "127.0.0.15").awaitTcp("127.0.0.15", 8000).use { ecr ->
            val dir = kotlin.io.path.createTempDirectory("h1sync").toFile()
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
            startKoin {
                modules(module {
                    single { AthensTimeSource() }
                    single { ServerInit() }
                    single { RestaurantRepository(createDataRepository(driver), get(), store) }
                    single { SyncManager() }
                    single { RestaurantViewModel(createDataRepository(driver), get()) }
                })
            }
            val repository = GlobalContext.get().get<RestaurantRepository>()
            val server = GlobalContext.get().get<ServerInit>()
            val sync = GlobalContext.get().get<SyncManager>()
            try {
                repository.saveUser(Users(1, "ΧΕΙΡ. 01", "1234"))
                repository.setDeviceName("127.0.0.15")
                sync.start()
                val port = ServerSocket(0).use { it.localPort }
                server.connect(port, 2)
                val client = HttpClient.newHttpClient()
                fun post(path: String, body: String, cookie: String? = null) = client.send(
                    HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
                        .header("Content-Type", "application/json")
                        .apply { if (cookie != null) header("Cookie", cookie) }
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                    HttpResponse.BodyHandlers.ofString()
                )
                assertEquals("26", post("/contentLength", "15").body())

                val cookie = post("/loginRoute", """{"id":0,"password":"1234","firebaseToken":"t1"}""")
                    .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
                assertEquals(403, post("/number?num=7", "").statusCode())

                // Table 7 holds 2 x 1.50 on the register.
                runBlocking {
                    withTimeout(20_000) { sync.repository.getCheckoutStateFlow().first { it == ScreenState.Homepage } }
                    sync.mutex.withLock {
                        for (command in listOf("1/1/", "z/5/o/007/", "3/S/ΚΑΦΕΣ//2/1.50/1/1/", "z/5/c/")) {
                            assertNull(parseError(sync.exchange(buildFrame(command)) { it }))
                        }
                    }
                }
                val answer = post("/number?num=7", "", cookie)
                assertEquals(200, answer.statusCode())
                assertEquals("3.00", answer.body())

                // The restarted register holds no table 7: its refusal is the answer, not the broken link.
                ecr.close()
                StandIn("EcrStub.java", "127.0.0.15").awaitTcp("127.0.0.15", 8000).use {
                    val refusal = runBlocking { getString(ErrorCode.Error4.message) }
                    assertEquals(refusal, post("/number?num=7", "", cookie).body())
                }
            } finally {
                server.stop()
                sync.reset()
                stopKoin()
                dir.deleteRecursively()
            }
        }
    }
}
