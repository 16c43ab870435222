package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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
 * SSE subscriptions of the embedded server, with a logged-in handheld's cookie: /events/tableCategories
 * gets the rooms as a "tableCategories" event, and /events/queues the stored queues; a PLU saved in
 * the window (its view model's saveItem) reaches /events/priceLookups at once.
 */
class SseRoutesTest {
    private lateinit var dir: File
    private lateinit var server: ServerInit
    private var port = 0
    private lateinit var data: DataRepository
    private lateinit var cookie: String

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h008sse").toFile()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        data = createDataRepository(driver)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
        startKoin {
            modules(module {
                single { AthensTimeSource() }
                single { ServerInit() }
                single { RestaurantRepository(data, get(), store) }
            })
        }
        GlobalContext.get().get<RestaurantRepository>().dispatchList(listOf(TableCategory(1, "ΣΑΛΑ")), emptyList())
        GlobalContext.get().get<RestaurantRepository>().saveUser(Users(1, "ΧΕΙΡ. 01", "1234"))
        server = GlobalContext.get().get()
        port = ServerSocket(0).use { it.localPort }
        server.connect(port, 2)
        val login = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/loginRoute")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString("""{"password":"1234","firebaseToken":"t1"}""")).build()
        cookie = HttpClient.newHttpClient().send(login, HttpResponse.BodyHandlers.discarding())
            .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
        dir.deleteRecursively()
    }

    /** The lines of the stream at [path]. */
    private fun stream(path: String): Iterator<String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path")).header("Cookie", cookie).GET().build()
        return HttpClient.newHttpClient().sendAsync(request, HttpResponse.BodyHandlers.ofLines())
            .get(10, TimeUnit.SECONDS).body().iterator()
    }

    /** The next event of the stream: its event name and data (waits 10 s at most). */
    private fun Iterator<String>.nextEvent(): Pair<String, String> = CompletableFuture.supplyAsync {
        var event = ""
        var data: String? = null
        while (data == null && hasNext()) {
            val line = next()
            if (line.startsWith("event:")) event = line.removePrefix("event:").trim()
            if (line.startsWith("data:")) data = line.removePrefix("data:").trim()
        }
        event to data.orEmpty()
    }.get(10, TimeUnit.SECONDS)

    /** The first event of the stream at [path]. */
    private fun firstEvent(path: String): Pair<String, String> = stream(path).nextEvent()

    @Test
    fun roomsAndQueuesArePushed() {
        val (event, data) = firstEvent("/events/tableCategories")
        assertEquals("tableCategories", event)
        assertEquals("""[{"id":1,"name":"ΣΑΛΑ","priceList":null}]""", data)
        assertEquals("queues" to "[]", firstEvent("/events/queues"))
    }

    @Test
    fun pluSavedInTheWindowReachesTheStream() {
        val lines = stream("/events/priceLookups")
        assertEquals("priceLookups" to "[]", lines.nextEvent())
        runBlocking { RestaurantViewModel(data, SyncManager()).saveItem(PLU(7, "ΚΑΦΕΣ"), emptyList()) }
        val (event, plus) = lines.nextEvent()
        assertEquals("priceLookups", event)
        assertTrue(plus, plus.contains(""""description":"ΚΑΦΕΣ""""))
    }
}
