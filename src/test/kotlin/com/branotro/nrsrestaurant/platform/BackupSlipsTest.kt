package com.branotro.nrsrestaurant.platform

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Backup import (RestaurantRepository.importSnapshot): a snapshot is refused, and the database left
 * as it is, unless it holds departments, items (PLUs) or users; the settings screen's restore
 * (002 BackupManager) replaces the stored data instead of adding to it.
 */
class BackupSlipsTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("backupslips").toFile()
        startKoin { modules(module { single { AthensTimeSource() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    private fun repository(name: String): RestaurantRepository {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "$name.preferences_pb") })
        return RestaurantRepository(createDataRepository(driver), ServerInit(), store)
    }

    @Test
    fun snapshotIsCheckedForDepartmentsItemsOrUsers() = runBlocking {
        val repository = repository("gate")
        repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ"))

        // Only components: refused, the stored department stays.
        assertNotNull(repository.importSnapshot("""{"components":[{"id":1,"description":"ΓΑΛΑ","price":"0.30"}]}"""))
        assertEquals(listOf("ΚΑΦΕΔΕΣ"), repository.getDepartments().first().map { it.description })

        // Only items: imported.
        val items = repository("items")
        items.submitPlu(PLU(5, "ΝΕΡΟ", price = BigDecimal("0.50")), emptyList())
        assertNull(repository.importSnapshot(items.getJson()))
        assertEquals(listOf("ΝΕΡΟ"), repository.getPluList().first().map { it.description })
    }

    @Test
    fun backupImportReplacesTheStoredData() {
        val previous = System.getProperty("user.home")
        System.setProperty("user.home", dir.path)
        try {
            createDatabase(FirstService())
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), SyncManager())
            val backups = BackupManager()
            val folder = File(dir, "backup").apply { mkdirs() }
            runBlocking {
                repository.insertClient(Clients(0, "ΠΑΠΑΔΟΠΟΥΛΟΣ", phone1 = "2101234567"))
                backups.saveBackupText(repository, folder.path)
                repository.saveDepartment(com.branotro.nrsrestaurant.model.DPT(99, "ΝΕΟ ΤΜΗΜΑ"))
                assertNull(backups.importJsonBackup(repository, folder.listFiles()!!.single().path))
                assertEquals(listOf("ΠΑΠΑΔΟΠΟΥΛΟΣ"), repository.getClientsFlow().first().map { it.name })
                assertNull(repository.getDepartments().firstOrNull { it.id == 99 })
            }
        } finally {
            System.setProperty("user.home", previous)
        }
    }
}
