package com.branotro.nrsrestaurant.notifications

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Backup: components imported from CSV go into the database, are exported again as
 * NRS_DINER_BACKUP_COMPONENTS_<time>.csv, and the JSON backup is written as NRS_DINER_BACKUP_<time>.txt.
 */
class BackupManagerTest {
    private lateinit var dir: File
    private lateinit var repository: RestaurantRepository

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h008backup").toFile()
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
        repository = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun componentsRoundTripThroughCsvAndJsonBackupIsWritten() = runBlocking {
        val csv = File(dir, "in.csv").apply { writeText("name,price\nΤΥΡΙ,0.50\nΜΠΕΙΚΟΝ,\n") }
        assertNull(BackupManager().importCsv(repository, csv.path))

        val out = File(dir, "out").apply { mkdirs() }
        BackupManager().exportComponentsCsv(repository, out.path)
        val exported = out.listFiles()!!.single { it.name.startsWith("NRS_DINER_BACKUP_COMPONENTS_") }
        assertEquals(listOf("name,price", "ΤΥΡΙ,0.50", "ΜΠΕΙΚΟΝ,0.00"), exported.readLines())

        BackupManager().exportBackup(repository, out.path)
        val backup = out.listFiles()!!.single { it.name.startsWith("NRS_DINER_BACKUP_") && it.name.endsWith(".txt") }
        assertTrue(backup.readText().startsWith("{"))
    }

    @Test
    fun csvImportWithComponentsStoredAppendsAQuotedName() = runBlocking {
        val first = File(dir, "first.csv").apply { writeText("name,price\nΤΥΡΙ,0.50\n") }
        assertNull(BackupManager().importCsv(repository, first.path))
        val second = File(dir, "second.csv").apply { writeText("name,price\n\"Σαλάτα, χωριάτικη\",4.50\n") }
        assertNull(withTimeout(10_000) { BackupManager().importCsv(repository, second.path) })
        assertEquals(
            listOf(1 to "ΤΥΡΙ", 2 to "Σαλάτα, χωριάτικη"),
            repository.fetchComponentsOnce().map { it.id to it.description },
        )
    }
}
