package com.branotro.nrsrestaurant.sync

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.models.errors.ErrorCode
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.io.File
import java.math.BigDecimal
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.jetbrains.compose.resources.getString
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The 002 sync handlers through the program's server (ServerInit) over the SyncManager from Koin,
 * two handhelds against the ECR stand-in. A table sent with /tableStatus and recalled with
 * /orderStatus is paid from the handheld in two parts through /number (NumberRoute ->
 * SubmitAmountLambda); a payment after /tablePartialPayment drops the paid lines from the stored
 * table. Each frees the request queue, so the other handheld's /tableStatus is served. A delivery
 * queue saved on the sale screen with a cash payment is paid through /syncService
 * (SyncManager.syncServiceTask): its receipt, and the queue is gone; one its payment doesn't cover
 * is paid to the end through /number and is gone too.
 */
class SyncRoutesTest {
    private class Handhelds(val ecr: StandIn, val repository: RestaurantRepository, val server: ServerInit, val sync: SyncManager, val port: Int) {
        val client: HttpClient = HttpClient.newHttpClient()
        fun post(path: String, body: String, cookie: String? = null): HttpResponse<String> = client.send(
            HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
                .header("Content-Type", "application/json")
                .apply { if (cookie != null) header("Cookie", cookie) }
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        fun login(password: String) = post("/loginRoute", """{"id":0,"password":"$password","firebaseToken":"t$password"}""")
            .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
        fun cart(vararg lines: Triple<String, String, String>) = Json.encodeToString(ClientRequest(emptyList(), lines.mapIndexed { i, (name, quantity, price) ->
            val line = PLUTable(name, 13, 1, BigDecimal(quantity) * BigDecimal(price), BigDecimal(price), BigDecimal(quantity), null)
            RetailDisplay(PluMapper.toPluWithDepartment(line).copy(id = i + 1), BigDecimal(quantity), BigDecimal(price), line.amount).toRetailDisplayClient()
        }))
        fun awaitFreeQueue() {
            val deadline = System.currentTimeMillis() + 10_000
            while (server.requestQueue.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
        }
        fun table(number: Int) = runBlocking { repository.tableFlowById(number).first() }
        val journal get() = File(ecr.out, "ecr-journal.txt").let { if (it.exists()) it.readText() else "" }
        val state get() = File(ecr.out, "ecr-state.txt").readText()
    }

    private fun withHandhelds(ip: String, block: Handhelds.() -> Unit) {
        StandIn("EcrStub.java", ip).awaitTcp(ip, 8000).use { ecr ->
            val dir = kotlin.io.path.createTempDirectory("h1sync").toFile()
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            driver.execute(null, "INSERT INTO Departments (id, description, vatRate, available) VALUES (1, 'ΚΑΦΕΔΕΣ', 1, 1)", 0)
            driver.execute(null, "INSERT OR IGNORE INTO Tables (id, description) VALUES (7, 'ΤΡΑΠΕΖΙ 7'), (8, 'ΤΡΑΠΕΖΙ 8')", 0)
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
                repository.saveUser(Users(2, "ΧΕΙΡ. 02", "2222"))
                repository.setDeviceName(ip)
                sync.start()
                runBlocking { withTimeout(20_000) { sync.repository.getCheckoutStateFlow().first { it == ScreenState.Homepage } } }
                val port = ServerSocket(0).use { it.localPort }
                server.connect(port, 2)
                Handhelds(ecr, repository, server, sync, port).block()
            } finally {
                server.stop()
                sync.reset()
                stopKoin()
                dir.deleteRecursively()
            }
        }
    }

    @Test
    fun recalledTableIsPaidFromTheHandheldInTwoParts() = withHandhelds("127.0.0.15") {
        assertEquals("26", post("/contentLength", "15").body())
        val first = login("1234")
        val second = login("2222")
        assertEquals(403, post("/number?num=7", "5/1/1.00///").statusCode())

        assertEquals("[]", post("/tableStatus?num=7", cart(Triple("ΚΑΦΕΣ", "2", "1.50")), first).body())
        awaitFreeQueue()
        assertEquals("3.00", post("/orderStatus?num=7", "", first).body())
        assertEquals("2.00", post("/number?num=7", "5/1/1.00///", first).body())
        // The table's document stays open on the register: the other handheld waits its turn.
        val waiting = client.sendAsync(
            HttpRequest.newBuilder(URI("http://127.0.0.1:$port/tableStatus?num=8")).header("Content-Type", "application/json")
                .header("Cookie", second).POST(HttpRequest.BodyPublishers.ofString(cart(Triple("ΝΕΡΟ", "1", "0.50")))).build(),
            HttpResponse.BodyHandlers.ofString()
        )
        Thread.sleep(1_000)
        assertTrue(!waiting.isDone)
        assertEquals("0.00", post("/number?num=7", "5/1/0///", first).body())

        assertEquals("[]", waiting.get(5, java.util.concurrent.TimeUnit.SECONDS).body())
        assertEquals(1, Regex("ΑΠΟΔΕΙΞΗ \\d+ ΤΑΜΙΑΣ 1 ΤΡΑΠΕΖΙ 7").findAll(journal).count())
        assertTrue(!state.contains("table 7 "))
        assertEquals(emptyList<PLUTable>(), table(7).plus)
        awaitFreeQueue()

        // A payment the register refuses (no document open) answers its error text.
        val refusal = runBlocking { getString(ErrorCode.Error1.message) }
        assertEquals(refusal, post("/number?num=7", "5/1/1.00///", first).body())
    }

    @Test
    fun paymentAfterAPartPaymentDropsThePaidLines() = withHandhelds("127.0.0.19") {
        val first = login("1234")
        val second = login("2222")
        assertEquals("[]", post("/tableStatus?num=7", cart(Triple("ΚΑΦΕΣ", "2", "1.50"), Triple("ΝΕΡΟ", "1", "0.50")), first).body())
        awaitFreeQueue()

        assertEquals("3.00", post("/tablePartialPayment?num=7", "[0]", first).body())
        assertEquals("0.00", post("/number?num=7", "5/1/0///", first).body())

        assertEquals(listOf("ΝΕΡΟ"), table(7).plus.map { it.description })
        assertTrue(journal.contains("ΤΡΑΠΕΖΙ 250"))
        assertTrue(state.contains("table 7 cashier 1 balance 0.50"))
        assertEquals("[]", post("/tableStatus?num=8", cart(Triple("ΝΕΡΟ", "1", "0.50")), second).body())
    }

    @Test
    fun storedQueueWithCashIsPaidThroughItsRoute() = withHandhelds("127.0.0.63") {
        // The Delivery screen: two coffees, paid 3.00 in cash, saved to the queues by the submit button.
        val unit = PluWithDepartment(
            7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
            BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyMap(),
        )
        val vm = OrderViewModel(GlobalContext.get().get())
        vm.setSelectedIndex(-1)
        vm.addItem(OrderItem(unit, BigDecimal("2")))
        vm.tableList.add(Payment(command = "5/1", amount = "3.00"))
        vm.submitQueue(vm.deliveryClientPrinter() ?: ClientsPrinter(id = 0))
        val queue = runBlocking { withTimeout(10_000) { sync.repository.getQueuesFlow().first { it.isNotEmpty() } } }.single()

        val cookie = login("2222")
        assertEquals(403, post("/syncService?user=2&posId=1&queue=${queue.id}", "").statusCode())
        val answer = post("/syncService?user=2&posId=1&queue=${queue.id}", "", cookie)
        assertTrue(answer.body(), answer.body().contains("\"balance\":\"0.00\""))
        assertTrue(journal, journal.contains("ΑΠΟΔΕΙΞΗ 1 ΤΑΜΙΑΣ 2") && Regex("5/1\\s+3.00").containsMatchIn(journal))
        assertNull(runBlocking { sync.repository.findQueue(queue.id) })
        assertTrue(server.requestQueue.isEmpty())

        // A queue its stored 1.00 doesn't cover: /syncService leaves 2.00, /number?num=0 pays the rest and removes it.
        vm.addItem(OrderItem(unit, BigDecimal("2")))
        vm.tableList.add(Payment(command = "5/1", amount = "1.00"))
        vm.submitQueue(vm.deliveryClientPrinter() ?: ClientsPrinter(id = 0))
        val part = runBlocking { withTimeout(10_000) { sync.repository.getQueuesFlow().first { it.isNotEmpty() } } }.single()
        assertTrue(post("/syncService?user=2&posId=1&queue=${part.id}", "", cookie).body().contains("\"balance\":\"2.00\""))
        assertEquals("0.00", post("/number?num=0", "5/1/0///", cookie).body())
        assertNull(runBlocking { sync.repository.findQueue(part.id) })
        assertEquals(0, sync.attempt)
        assertTrue(server.requestQueue.isEmpty())
    }
}
