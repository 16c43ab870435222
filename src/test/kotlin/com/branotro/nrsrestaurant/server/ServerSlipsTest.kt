package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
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
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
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
 * Slips of the handhelds' server: a re-login (/loginSession) of a user deactivated since is refused
 * at once, the "departments" stream carries each department with its subcategories, and the
 * intercom joins the handhelds and the window's chat both ways, and a sent queue (/queueSend) leaves
 * the queues.
 */
class ServerSlipsTest {
    private lateinit var dir: File
    private lateinit var server: ServerInit
    private lateinit var repository: RestaurantRepository
    private var port = 0

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("slips").toFile()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
        startKoin {
            modules(module {
                single { AthensTimeSource() }
                single { ServerInit() }
                single { RestaurantRepository(createDataRepository(driver), get(), store) }
                single { com.branotro.nrsrestaurant.sync.SyncManager() }
                single { com.branotro.nrsrestaurant.flow.RestaurantViewModel(createDataRepository(driver), get()) }
            })
        }
        repository = GlobalContext.get().get()
        repository.saveUser(Users(1, "ΧΕΙΡ. 01", "1234"))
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
            .timeout(Duration.ofSeconds(10))
            .header("Content-Type", "application/json")
            .apply { if (cookie != null) header("Cookie", cookie) }
            .POST(HttpRequest.BodyPublishers.ofString(body))
            .build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
    }

    @Test
    fun reloginOfADeactivatedUserIsRefused() {
        val login = post("/loginRoute", """{"password":"1234","firebaseToken":"t1"}""")
        val cookie = login.headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
        assertEquals(200, post("/loginSession", "", cookie).statusCode())
        repository.saveUser(Users(1, "ΧΕΙΡ. 01", "1234", enabled = false))
        // Before the mend the request waited for the user to become active again and never ended.
        assertEquals(401, post("/loginSession", "", cookie).statusCode())
    }

    @Test
    fun departmentsGoWithTheirSubcategories() {
        repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ"), listOf(Subcategory(0, 1, "ΖΕΣΤΟΙ") to emptyList()))
        val cookie = post("/loginRoute", """{"password":"1234","firebaseToken":"t1"}""")
            .headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/events/departments")).header("Cookie", cookie).GET().build()
        val lines = HttpClient.newHttpClient().sendAsync(request, HttpResponse.BodyHandlers.ofLines())
            .get(10, TimeUnit.SECONDS).body().iterator()
        var event = ""
        var data = ""
        while (lines.hasNext() && data.isEmpty()) {
            val line = lines.next()
            if (line.startsWith("event:")) event = line.removePrefix("event:").trim()
            if (line.startsWith("data:")) data = line.removePrefix("data:").trim()
        }
        assertEquals("departments", event)
        assertTrue(data, data.startsWith("""[{"department":{"id":1,"description":"ΚΑΦΕΔΕΣ""""))
        assertTrue(data, data.contains(""""subcategories":[{""") && data.contains(""""departmentID":1,"description":"ΖΕΣΤΟΙ"}]"""))
    }

    @Test
    fun intercomReachesTheWindowAndTheWindowReachesTheHandhelds() {
        val login = post("/loginRoute", """{"password":"1234","firebaseToken":"t1"}""")
        val cookie = login.headers().firstValue("Set-Cookie").orElse("").substringBefore(';')
        assertEquals(200, post("/intercom", """{"cashier":{"id":1,"name":"ΧΕΙΡ. 01"},"message":"ΤΡΑΠΕΖΙ 4"}""", cookie).statusCode())
        val window = GlobalContext.get().get<com.branotro.nrsrestaurant.flow.RestaurantViewModel>()
        assertEquals(listOf("ΤΡΑΠΕΖΙ 4"), window.getIntercomViews().value.map { it.message })
        // What the window sends goes to the logged-in handhelds' push tokens.
        assertEquals(listOf("t1"), GlobalContext.get().get<com.branotro.nrsrestaurant.sync.SyncManager>().recipients)
    }

    @Test
    fun sentQueueLeavesTheQueues() = runBlocking {
        val queue = Queues(0, client = ClientsPrinter(0), date = 0L, comment = "")
        val id = repository.saveQueue(queue)
        server.sendQueue(false, queue.copy(id = id), Users(1, "ΧΕΙΡ. 01"))
        assertEquals(emptyList<Int>(), repository.queuesFlow().first().map { it.id })
    }
}
