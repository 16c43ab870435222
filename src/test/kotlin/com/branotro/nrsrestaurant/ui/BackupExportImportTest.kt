package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.platform.BackupManager
import com.branotro.nrsrestaurant.platform.DatabaseFactory
import com.branotro.nrsrestaurant.sync.SyncManager
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.withFirstStart
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Settings, extra settings: the export writes the backup file into the chosen folder, and importing
 * that file brings back what was lost since (a delivery client, the card terminals). A new install is
 * not in demo mode, so the backup holds the stored data and passes the import's check.
 */
class BackupExportImportTest {
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) { if (condition()) return; Thread.sleep(100) }
        throw AssertionError(what)
    }

    @Test
    fun exportedBackupRestoresTheData() {
        withFirstStart {
            val sync = SyncManager()
            val repository = RestaurantViewModel(createDataRepository(DatabaseFactory().createDatabase()), sync)
            val settings = RestaurantViewModel2(repository, sync, BackupManager())
            runBlocking { repository.insertClient(Clients(0, "ΠΑΠΑΔΟΠΟΥΛΟΣ", listOf(Address("ΕΡΜΟΥ 5", "ΑΘΗΝΑ")), "2101234567")) }
            val pos = EFT(1, "POS 1", "127.0.0.85", 5000)
            settings.updateEft(0, pos)

            val folder = Files.createTempDirectory("backup").toFile()
            settings.submitEntry(folder.path)
            waitFor("backup file") { folder.listFiles()!!.any { it.name.startsWith("NRS_DINER_BACKUP_") } }
            waitFor("export done") { !sync.isConnected.value }
            val backup = folder.listFiles()!!.single()

            runBlocking { repository.deleteClient(repository.getClientsFlow().first().single().id) }
            sync.eftTerminals.value = emptyList()
            settings.fetchAndApply(backup.path)
            val clients = runBlocking { withTimeout(20_000) { repository.getClientsFlow().first { it.isNotEmpty() } } }
            assertEquals(listOf("ΠΑΠΑΔΟΠΟΥΛΟΣ"), clients.map { it.name })
            assertEquals("ΕΡΜΟΥ 5", clients.single().addressList.single().address)
            waitFor("card terminals restored") { sync.eftTerminals.value == listOf(pos) }
            assertNull(settings.pendingMessage)
        }
    }
}
