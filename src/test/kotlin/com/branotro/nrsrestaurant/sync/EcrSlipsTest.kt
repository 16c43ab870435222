package com.branotro.nrsrestaurant.sync

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.common.buildFrame
import com.branotro.nrsrestaurant.common.exchange
import com.branotro.nrsrestaurant.common.parseError
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplayClient
import com.branotro.nrsrestaurant.server.ServerInit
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
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The 002 handheld routes on the cash-register link, against the ECR stand-in: a line voided from
 * a handheld (/itemRoute, OrderSyncJob) is described to the register under its PLU number, so the
 * void carries the PLU's name, and the stored table loses the voided quantity; a table recalled
 * with nothing left to pay (/orderStatus, FetchTableJob) is closed on the register and answered
 * with its 0.00 balance.
 */
class EcrSlipsTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 3, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(), "", false,
    )

    /** Runs [block] with the program's server and SyncManager on the ECR stand-in at [ip], user 1 logged in. */
    private fun withRegister(ip: String, block: (ecr: StandIn, post: (String, String) -> HttpResponse<String>, send: (String) -> Unit) -> Unit) {
        StandIn("EcrStub.java", ip).awaitTcp(ip, 8000).use { ecr ->
            val dir = kotlin.io.path.createTempDirectory("ecrslips").toFile()
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            driver.execute(null, "INSERT OR IGNORE INTO Tables (id, description) VALUES (7, 'ΤΡΑΠΕΖΙ 7')", 0)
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
                repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ", 3))
                repository.setDeviceName(ip)
                sync.start()
                val port = ServerSocket(0).use { it.localPort }
                server.connect(port, 2)
                val client = HttpClient.newHttpClient()
                fun post(path: String, body: String, cookie: String?) = client.send(
                    HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
                        .header("Content-Type", "application/json")
                        .apply { if (cookie != null) header("Cookie", cookie) }
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                    HttpResponse.BodyHandlers.ofString()
                )
                val cookie = post("/loginRoute", """{"id":0,"password":"1234","firebaseToken":"t1"}""", null)
                    .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
                runBlocking { withTimeout(20_000) { sync.repository.getCheckoutStateFlow().first { it == ScreenState.Homepage } } }
                block(ecr, { path, body -> post(path, body, cookie) }) { command ->
                    runBlocking { sync.mutex.withLock { assertNull(command, parseError(sync.exchange(buildFrame(command)) { it })) } }
                }
            } finally {
                server.stop()
                sync.reset()
                stopKoin()
                dir.deleteRecursively()
            }
        }
    }

    @Test
    fun voidFromAHandheldCarriesThePluName() = withRegister("127.0.0.16") { ecr, post, send ->
        // Table 7 on the register with 2 x 1.50; the handheld voids one of them (the body /tableStatus takes).
        listOf("1/1/", "z/5/o/007/", "3/S/ΚΑΦΕΣ//2/1.50/1/3/", "z/5/c/").forEach(send)
        GlobalContext.get().get<RestaurantRepository>().saveTable(Tables(7, plus = listOf(PLUTable("ΚΑΦΕΣ", 3, 1, BigDecimal("3.00"), BigDecimal("1.50"), BigDecimal("2"), null))))
        val line = RetailDisplayClient(unit, BigDecimal("1"), BigDecimal("1.50"), BigDecimal("1.50"), null, 1, null, false,
            emptyList(), emptyList(), emptyMap(), emptyList(), emptyMap())
        val answer = post("/itemRoute?num=7", Json.encodeToString(ClientRequest(emptyList(), listOf(line))))
        assertEquals(200, answer.statusCode())
        val state = File(ecr.out, "ecr-state.txt").readText()
        assertTrue(state, state.contains("table 7 cashier 1 balance 1.50"))
        assertTrue(state, state.contains("ΑΚΥΡΩΣΗ ΚΑΦΕΣ -1.50"))
        // The stored table (grid, /events/tables) holds what the register holds: one left, then none.
        assertEquals(listOf("ΚΑΦΕΣ 1 1.50"), stored().plus.map { "${it.description} ${it.quantity} ${it.amount.setScale(2)}" })
        post("/itemRoute?num=7", Json.encodeToString(ClientRequest(emptyList(), listOf(line))))
        assertEquals(emptyList<PLUTable>(), stored().plus)
    }

    private fun stored() = GlobalContext.get().get<RestaurantRepository>().let { runBlocking { it.tableFlowById(7).first() } }

    @Test
    fun tableWithNothingToPayIsClosedAndAnswered() = withRegister("127.0.0.17") { ecr, post, send ->
        // Table 7 on the register: one line and its void, 0.00 to pay.
        listOf("1/1/", "z/5/o/007/", "3/S/ΚΑΦΕΣ//1/1.50/1/3/", "{/V/0007/1/1.50/", "z/5/c/").forEach(send)
        val answer = post("/orderStatus?num=7", "")
        assertEquals(200, answer.statusCode())
        assertEquals("0.00", answer.body())
        assertTrue(File(ecr.out, "ecr-journal.txt").readText().contains("ΑΠΟΔΕΙΞΗ 1 ΤΑΜΙΑΣ 1 ΤΡΑΠΕΖΙ 7"))
    }
}
