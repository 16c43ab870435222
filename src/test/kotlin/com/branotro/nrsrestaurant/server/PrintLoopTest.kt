package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The queue print loop prints N copies to the printer at its address (raw TCP 9100, ESC/POS),
 * reading the print settings through the server's repository.
 */
class PrintLoopTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h004print").toFile()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        // RestaurantRepository reads settings from row 1, so that row must exist; INSERT OR IGNORE
        // leaves an existing row 1 untouched.
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "settings.preferences_pb") })
        startKoin {
            modules(module {
                single { AthensTimeSource() }
                single { ServerInit() }
                single { RestaurantRepository(createDataRepository(driver), get(), store) }
            })
        }
    }

    @After
    fun tearDown() {
        // The global Koin context must be stopped after each test, because startKoin fails while
        // another context is still running.
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun printsEachCopyToThePrinter() = runBlocking {
        val jobs = AtomicInteger()
        // The printer at 127.0.0.1:9100; when a printer stand-in already holds the port the test
        // is skipped.
        val printer = try {
            ServerSocket(9100, 10, InetAddress.getByName("127.0.0.1"))
        } catch (e: java.net.BindException) {
            org.junit.Assume.assumeNoException(e)
            return@runBlocking
        }
        val listener = thread {
            // Two accepts match the copy count of 2 passed to PrintQueueLoop2. readBytes blocks
            // until the loop closes its socket, so a job is counted only after its whole payload
            // has arrived.
            repeat(2) {
                printer.accept().use { socket ->
                    if (socket.getInputStream().readBytes().isNotEmpty()) jobs.incrementAndGet()
                }
            }
        }
        val server = org.koin.core.context.GlobalContext.get().get<ServerInit>()
        PrintQueueLoop2(
            2,
            ThermalPrinter(1, "ΚΟΥΖΙΝΑ", "127.0.0.1", selected = true),
            Users(1, "ΧΕΙΡ. 01", "1"),
            Queues(7, emptyList(), ClientsPrinter(0, name = "ΠΕΛΑΤΗΣ"), 0L, "ΧΩΡΙΣ ΚΡΕΜΜΥΔΙ"),
            server,
            Queues(7, emptyList(), ClientsPrinter(0), 0L, ""),
        )
        // Waits at most 15 seconds. If fewer than two jobs arrive, the thread is still blocked in
        // accept, and closing the server socket releases it before the count is checked.
        listener.join(15_000)
        printer.close()
        assertEquals(2, jobs.get())
    }
}
