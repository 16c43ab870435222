package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * A table sent from a handheld to the cash register: POST /tableStatus queues the waiter, loads
 * the cart line onto table 5 of the ECR stand-in (stubs/EcrStub.java) under the ECR mutex, answers
 * an empty list (every line taken) and stores the table's totals read back from the ECR. POST
 * /tableSale sends table 8 the same way; refused (a receipt open on the register), it leaves the queue,
 * as a refused /tableStatus and a refused /tableTransfer do. With the register down, /tableStatus
 * answers its error within the wait and the link comes back with the register.
 */
class TableStatusEcrTest {
    @Test
    fun cartLineReachesTheEcrTable() {
        StandIn("EcrStub.java", "127.0.0.12").awaitTcp("127.0.0.12", 8000).use { ecr ->
            val dir = kotlin.io.path.createTempDirectory("h008table").toFile()
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            // The program's database holds tables 1..250 from its first start (DatabaseSetup).
            driver.execute(null, "INSERT OR IGNORE INTO Tables (id, description) VALUES (5, 'ΤΡΑΠΕΖΙ 5')", 0)
            driver.execute(null, "INSERT OR IGNORE INTO Tables (id, description) VALUES (8, 'ΤΡΑΠΕΖΙ 8'), (9, 'ΤΡΑΠΕΖΙ 9')", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
            startKoin {
                modules(module {
                    single { AthensTimeSource() }
                    single { ServerInit() }
                    single { RestaurantRepository(createDataRepository(driver), get(), store) }
                })
            }
            val repository = GlobalContext.get().get<RestaurantRepository>()
            val server = GlobalContext.get().get<ServerInit>()
            try {
                repository.saveUser(Users(3, "ΧΕΙΡ. 03", "3333"))
                repository.setDeviceName("127.0.0.12")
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
                val cookie = post("/loginRoute", """{"id":0,"password":"3333","firebaseToken":"t3"}""")
                    .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')

                val line = PLUTable("ΚΑΦΕΣ", 13, 1, BigDecimal("3.00"), BigDecimal("1.50"), BigDecimal("2"), null)
                val item = RetailDisplay(PluMapper.toPluWithDepartment(line).copy(id = 7), BigDecimal("2"), BigDecimal("1.50"), BigDecimal("3.00"))
                val body = Json.encodeToString(ClientRequest(emptyList(), listOf(item.toRetailDisplayClient())))
                val answer = post("/tableStatus?num=5", body, cookie)

                assertEquals(200, answer.statusCode())
                assertEquals("[]", answer.body())
                // The table's totals are read back and stored after the answer has gone out.
                val deadline = System.currentTimeMillis() + 10_000
                while (server.requestQueue.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
                val table = runBlocking { repository.tableFlowById(5).first() }
                assertEquals(3, table.cashier)
                assertTrue(server.requestQueue.isEmpty())
                assertTrue(File(ecr.out, "ecr-state.txt").readText().contains("table 5 cashier 3 balance 3.00"))

                runBlocking { server.sendCommand("z/5/d//") }
                assertEquals(400, post("/tableSale?num=8", body, cookie).statusCode())
                assertTrue(server.requestQueue.isEmpty())
                assertEquals(400, post("/tableStatus?num=5", body, cookie).statusCode())
                assertTrue(server.requestQueue.isEmpty())
                // A body that can't be read leaves the queue too.
                assertEquals(400, post("/tableStatus?num=5", "{", cookie).statusCode())
                assertTrue(server.requestQueue.isEmpty())
                // A move the register refuses answers its message (it answered 500) and leaves the queue.
                val move = post("/tableTransfer?from=5&to=9", "[]", cookie)
                assertEquals(200 to true, move.statusCode() to move.body().isNotEmpty())
                assertTrue(server.requestQueue.isEmpty())
                runBlocking { server.sendCommand("q/") }
                assertEquals("[]", post("/tableSale?num=8", body, cookie).body())
                while (server.requestQueue.isNotEmpty() && System.currentTimeMillis() < deadline + 10_000) Thread.sleep(100)
                assertTrue(File(ecr.out, "ecr-state.txt").readText().contains("table 8 cashier 3 balance 3.00"))

                // The register down while a table is sent: the request ends with its error within the
                // wait (2 s), and the next one reaches the register once it is back.
                ecr.close()
                val started = System.currentTimeMillis()
                assertEquals(400 to "Device busy", post("/tableStatus?num=5", body, cookie).let { it.statusCode() to it.body() })
                assertTrue(System.currentTimeMillis() - started < 5_000)
                StandIn("EcrStub.java", "127.0.0.12").awaitTcp("127.0.0.12", 8000).use {
                    assertEquals("[]", post("/tableStatus?num=5", body, cookie).body())

                    // A request still waiting its turn when the server restarts leaves the queue.
                    while (server.requestQueue.isNotEmpty() && System.currentTimeMillis() < started + 20_000) Thread.sleep(100)
                    server.requestQueue.add(99)
                    client.sendAsync(
                        HttpRequest.newBuilder(URI("http://127.0.0.1:$port/tableStatus?num=5")).header("Cookie", cookie)
                            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()
                    )
                    Thread.sleep(1000)
                    assertEquals(listOf(99, 3), server.requestQueue.toList())
                    server.connect(port, 2)
                    Thread.sleep(500)
                    assertEquals(listOf(99), server.requestQueue.toList())
                }
            } finally {
                server.stop()
                stopKoin()
                dir.deleteRecursively()
            }
        }
    }
}
