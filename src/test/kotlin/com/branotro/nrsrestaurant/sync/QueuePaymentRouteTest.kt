package com.branotro.nrsrestaurant.sync

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.ClientsPrinter
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.Payment
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.withTempHome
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * A handheld pays a stored queue through POST /syncService (SyncManager.syncServiceTask): a
 * delivery order saved on the sale screen with a cash payment (the submit button) is rung up on the
 * ECR stand-in with that payment; the answer carries balance 0.00, the receipt is in the journal
 * and the queue is gone.
 */
class QueuePaymentRouteTest {
    private val unit = PluWithDepartment(
        7, "ΚΑΦΕΣ ΦΡΕΝΤΟ", 1, null, BigDecimal("1.50"), BigDecimal("99.00"), BigDecimal("1.50"),
        BigDecimal("1.50"), false, true, false, true, true, 2, emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyMap(),
    )

    @Test
    fun storedQueueWithCashIsPaidThroughTheRoute() = withTempHome { home ->
        StandIn("EcrStub.java", "127.0.0.63").awaitTcp("127.0.0.63", 8000).use { ecr ->
            createDatabase(FirstService())
            val driver = DatabaseFactory().createDatabase()
            val store = PreferenceDataStoreFactory.create(produceFile = { File(home, "settings.preferences_pb") })
            startKoin {
                modules(module {
                    single { AthensTimeSource() }
                    single { ServerInit() }
                    single { RestaurantRepository(createDataRepository(driver), get(), store) }
                    single { SyncManager() }
                    single { RestaurantViewModel(createDataRepository(driver), get()) }
                })
            }
            val server = GlobalContext.get().get<ServerInit>()
            val sync = GlobalContext.get().get<SyncManager>()
            try {
                GlobalContext.get().get<RestaurantRepository>().setDeviceName("127.0.0.63")
                sync.start()
                val port = ServerSocket(0).use { it.localPort }
                server.connect(port, 2)
                runBlocking {
                    sync.repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ", available = true))
                    withTimeout(20_000) { sync.repository.getCheckoutStateFlow().first { it == ScreenState.Homepage } }
                }

                // The Delivery screen: two coffees, paid 3.00 in cash, saved to the queues by the submit button.
                val vm = OrderViewModel(GlobalContext.get().get())
                vm.setSelectedIndex(-1)
                vm.addItem(OrderItem(unit, BigDecimal("2")))
                vm.tableList.add(Payment(command = "5/1", amount = "3.00"))
                vm.submitQueue(vm.deliveryClientPrinter() ?: ClientsPrinter(id = 0))
                val queue = runBlocking { withTimeout(10_000) { sync.repository.getQueuesFlow().first { it.isNotEmpty() } } }.single()

                val client = HttpClient.newHttpClient()
                fun post(path: String, cookie: String? = null, body: String = "") = client.send(
                    HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path"))
                        .header("Content-Type", "application/json")
                        .apply { if (cookie != null) header("Cookie", cookie) }
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                    HttpResponse.BodyHandlers.ofString()
                )
                val cookie = post("/loginRoute", body = """{"id":0,"password":"2","firebaseToken":"t2"}""")
                    .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
                assertEquals(403, post("/syncService?user=2&posId=1&queue=${queue.id}").statusCode())

                val answer = post("/syncService?user=2&posId=1&queue=${queue.id}", cookie)
                assertEquals(200, answer.statusCode())
                assertTrue(answer.body(), answer.body().contains("\"balance\":\"0.00\""))
                val journal = File(ecr.out, "ecr-journal.txt").readText()
                assertTrue(journal, journal.contains("ΑΠΟΔΕΙΞΗ 1 ΤΑΜΙΑΣ 2") && Regex("5/1\\s+3.00").containsMatchIn(journal))
                assertNull(runBlocking { sync.repository.findQueue(queue.id) })
                assertTrue(sync.requestQueue.isEmpty())
            } finally {
                server.stop()
                sync.reset()
                stopKoin()
            }
        }
    }
}
