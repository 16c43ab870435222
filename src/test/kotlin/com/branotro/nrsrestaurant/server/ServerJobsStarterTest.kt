/*
 * Mounts ServerInit.startServerJobs inside a bare Ktor SSE route on fixed port 18086. It reads the
 * raw stream over a plain socket until both a heartbeat event and a users event have appeared.
 * ServerInit is created directly and handed to RestaurantRepository. Koin starts with only the
 * time source, and the repository and ScaleReader are loaded in afterwards so the session jobs can
 * resolve them.
 */
package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.codec.ScaleReader
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.tasks.createDataRepository
import io.ktor.server.application.install
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.routing.routing
import io.ktor.server.sse.SSE
import io.ktor.server.sse.sse
import java.io.File
import java.net.Socket
import java.nio.file.Files
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The per-session SSE stream of the embedded server: a handheld that opens it gets the heartbeat
 * every second and the session jobs' events (here the users of the database).
 */
class ServerJobsStarterTest {
    /**
     * This is created for each test instance, since JUnit makes a new instance for every test
     * method; tearDown deletes it.
     */
    private val dir: File = Files.createTempDirectory("sse").toFile()

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun heartbeatAndUsersReachTheHandheld() {
        val server = ServerInit()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "sse.preferences_pb") })
        startKoin { modules(module { single { AthensTimeSource() } }) }
        val repository = RestaurantRepository(createDataRepository(driver), server, store)
        repository.saveUser(Users(1, "ΧΕΙΡ. 01", "1"))
        loadKoinModules(
            module {
                single { repository }
                single { ScaleReader(repository) }
            })
        val http = embeddedServer(Netty, port = 18086, host = "127.0.0.1") {
            install(SSE)
            // awaitCancellation keeps the handler, and with it the SSE response, open after
            // startServerJobs returns. Otherwise the stream would end as soon as the handler
            // finished.
            routing { sse("/events") { server.startServerJobs(this); awaitCancellation() } }
        }.start(wait = false)
        try {
            Socket("127.0.0.1", 18086).use { socket ->
                socket.soTimeout = 15_000
                // A hand-written HTTP/1.1 request lets the stream be read line by line. The
                // 15-second socket timeout turns a silent stream into a readLine exception instead
                // of a hang.
                socket.getOutputStream().write(
                    "GET /events HTTP/1.1\r\nHost: 127.0.0.1\r\nAccept: text/event-stream\r\n\r\n".toByteArray()
                )
                val reader = socket.getInputStream().bufferedReader()
                val seen = mutableSetOf<String>()
                val start = System.currentTimeMillis()
                // Stops when both names have been seen, when 15 seconds pass, or when the stream
                // ends and readLine returns null. Only lines starting with "event:" are recorded,
                // and the set absorbs repeated heartbeats.
                while (System.currentTimeMillis() - start < 15_000 && !(seen.contains("heartbeat") && seen.contains("users"))) {
                    val line = reader.readLine() ?: break
                    if (line.startsWith("event:")) seen += line.removePrefix("event:").trim()
                }
                assertTrue("events seen: $seen", seen.contains("heartbeat") && seen.contains("users"))
            }
        } finally {
            // Stops Netty with a 100 ms grace period and a 500 ms timeout, even when the assertion
            // has failed.
            http.stop(100, 500)
        }
    }
}
