package com.branotro.nrsrestaurant.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.roles.ITMOnlineConfirmation
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.stubs.StandIn
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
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
 * The ticket of a table move (TableTransferJob's notifyTransfer = 005 printTableZ): the selected printer
 * gets every moved line and each printer its own ones, headed by both tables and their categories.
 */
class TableTransferPrintTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h10transfer").toFile()
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        driver.execute(null, "INSERT INTO TableCategories (id, name) VALUES (1, 'ΣΑΛΑ'), (2, 'ΒΕΡΑΝΤΑ')", 0)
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
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun moveTicketReachesThePrinters() {
        StandIn("PrinterStub.java", "127.0.0.53").awaitTcp("127.0.0.53", 9100).use { stub ->
            val koin = GlobalContext.get()
            val printer = ThermalPrinter(1, "ΚΟΥΖΙΝΑ", "127.0.0.53", selected = true)
            koin.get<RestaurantRepository>().savePrinter(printer)
            val line = PLUTable("ΣΟΥΒΛΑΚΙ", 13, 1, BigDecimal("7.00"), BigDecimal("3.50"), BigDecimal("2"), null, printers = listOf(printer))
            runBlocking {
                koin.get<ServerInit>().notifyTransfer(
                    Tables(3, "ΤΡΑΠΕΖΙ 3", categories = listOf(1)), Tables(8, "ΤΡΑΠΕΖΙ 8", categories = listOf(2)),
                    listOf(line), ITMOnlineConfirmation.Partial, 3, 8
                )
            }
            val txt = File(stub.out, "printers/127.0.0.53.txt")
            repeat(50) { if (!txt.exists() || Regex("===== end of job").findAll(txt.readText()).count() < 2) Thread.sleep(200) }
            val text = txt.readText()
            assertEquals(2, Regex("===== end of job").findAll(text).count())
            assertTrue(text.contains("ΤΡΑΠΕΖΙ 8") && text.contains("ΣΑΛΑ") && text.contains("ΒΕΡΑΝΤΑ"))
            // A table in no category is moved too: its ticket prints without a category.
            runBlocking {
                koin.get<ServerInit>().notifyTransfer(
                    Tables(4, "ΤΡΑΠΕΖΙ 4"), Tables(9, "ΤΡΑΠΕΖΙ 9", categories = listOf(2)),
                    listOf(line), ITMOnlineConfirmation.Partial, 4, 9
                )
            }
            repeat(50) { if (Regex("===== end of job").findAll(txt.readText()).count() < 4) Thread.sleep(200) }
            assertEquals(4, Regex("===== end of job").findAll(txt.readText()).count())
            assertTrue(txt.readText().contains("ΤΡΑΠΕΖΙ 9"))
        }
    }
}
