/*
 * Subscribes to two SSE routes of ServerInit's embedded server and checks the first event each one
 * sends. Setup dispatches one table category, 1 "ΣΑΛΑ", through the repository before the server
 * connects, and no queues are stored. The rooms stream therefore starts with that one room, and
 * the queues stream starts with an empty list.
 */
package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * SSE subscriptions of the embedded server: a handheld subscribed to /events/tableCategories gets
 * the rooms as a "tableCategories" event, and /events/queues the stored queues.
 */
class SseRoutesTest {
    private lateinit var dir: File
    private lateinit var server: ServerInit
    private var port = 0

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h008sse").toFile()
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
        // The category is dispatched before connect, so it is already in place when the first
        // subscriber arrives.
        GlobalContext.get().get<RestaurantRepository>().dispatchList(listOf(TableCategory(1, "ΣΑΛΑ")), emptyList())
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

    /** The first event of the stream at [path]: its event name and data. */
    private fun firstEvent(path: String): Pair<String, String> {
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port$path")).GET().build()
        val lines = HttpClient.newHttpClient().sendAsync(request, HttpResponse.BodyHandlers.ofLines())
            .get(10, TimeUnit.SECONDS).body().iterator()
        var event = ""
        // Keeps the latest event name and returns it with the first data line. A stream that ends
        // before any data returns the last name seen with an empty data string.
        while (lines.hasNext()) {
            val line = lines.next()
            if (line.startsWith("event:")) event = line.removePrefix("event:").trim()
            if (line.startsWith("data:")) return event to line.removePrefix("data:").trim()
        }
        return event to ""
    }

    @Test
    fun roomsAndQueuesArePushed() {
        val (event, data) = firstEvent("/events/tableCategories")
        assertEquals("tableCategories", event)
        // The comparison is exact, so the field order id, name, priceList and the explicit null
        // for priceList are all part of the expected payload.
        assertEquals("""[{"id":1,"name":"ΣΑΛΑ","priceList":null}]""", data)
        // No queues were saved, so the first event of the queues stream carries an empty JSON
        // array.
        assertEquals("queues" to "[]", firstEvent("/events/queues"))
    }
}
