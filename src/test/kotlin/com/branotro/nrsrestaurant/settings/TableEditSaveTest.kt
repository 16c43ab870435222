package com.branotro.nrsrestaurant.settings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.ui.deleteByName
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withFirstStart
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Tables and rooms settings: what the edit dialog, the rooms list and the folder chooser store (shown again after a restart). */
class TableEditSaveTest {
    @Test
    fun editDialogStoresNameAndRoomsAndRoomsListDeletesTheMissingRoom() = runBlocking {
        val dir = Files.createTempDirectory("tableedit").toFile()
        startKoin { modules(module { single { AthensTimeSource() } }) }
        try {
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            driver.execute(null, "INSERT INTO Tables (id) VALUES (3)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "s.preferences_pb") })
            val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
            repository.dispatchList(listOf(TableCategory(1, "ΣΑΛΑ"), TableCategory(2, "ΒΕΡΑΝΤΑ")), emptyList())

            TableUpdateAction(Tables(3, "ΠΑΡΑΘΥΡΟ", categories = listOf(2)))(repository)
            val edited = repository.tableFlowById(3).first()
            assertEquals("ΠΑΡΑΘΥΡΟ", edited.description)
            assertEquals(listOf(2), edited.categories)

            repository.dispatchList(listOf(TableCategory(1, "ΣΑΛΑ")), listOf(edited.copy(categories = listOf(1))))
            assertEquals(listOf("ΣΑΛΑ"), repository.categoriesFlow().first().map { it.name })
            assertEquals(listOf(1), repository.tableFlowById(3).first().categories)
        } finally {
            stopKoin()
            dir.deleteRecursively()
        }
    }

    @Test
    fun folderChooserStoresTheExportFolder() {
        withFirstStart { home ->
            try {
                val data = createDataRepository(DatabaseFactory().createDatabase())
                val sync = SyncManager()
                val repository = RestaurantViewModel(data, sync)
                deleteByName(RestaurantViewModel2(repository, sync, BackupManager()), "/srv/backups")
                repeat(100) { if (data.settingsQueries.getExportPath().executeAsOne().isEmpty()) Thread.sleep(50) }
                assertEquals("/srv/backups", data.settingsQueries.getExportPath().executeAsOne())
                // The extra settings opened again after a restart show the stored folder.
                val restarted = RestaurantViewModel2(RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), SyncManager()), SyncManager(), BackupManager())
                assertEquals("/srv/backups", runBlocking { withTimeoutOrNull(10_000) { restarted.errorMessage.first { it == "/srv/backups" } } })
            } finally {
                home.deleteRecursively()
            }
        }
    }
}
