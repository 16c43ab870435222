package com.branotro.nrsrestaurant.platform

import com.branotro.nrsrestaurant.newRepository
import com.branotro.nrsrestaurant.withTempHome
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Backup of the components: a "name,price" CSV is imported into the database through the
 * repository and exported again as NRS_DINER_BACKUP_COMPONENTS_<time>.csv.
 */
class BackupManagerTest {
    @Test
    fun componentsCsvRoundTrip() {
        withTempHome { home ->
            val repository = newRepository()
            val csv = File(home, "in.csv").apply { writeText("name,price\nΦέτα,1.50\nΕλιές,\n") }
            val backups = BackupManager()
            assertNull(runBlocking { backups.importComponentsCsv(repository, csv.path) })
            val out = File(home, "out").apply { mkdirs() }
            runBlocking { backups.exportComponentsCsv(repository, out.path) }
            val exported = out.listFiles()!!.single { it.name.startsWith("NRS_DINER_BACKUP_COMPONENTS_") }
            val text = exported.readText()
            assertTrue(text.startsWith("name,price"))
            assertTrue(text.contains("Φέτα,1.50"))
            assertTrue(text.contains("Ελιές,0.00"))
        }
    }

    @Test
    fun componentNameWithACommaRoundTrips() {
        withTempHome { home ->
            val repository = newRepository()
            val csv = File(home, "in.csv").apply { writeText("name,price\n\"Σαλάτα, χωριάτικη\",4.50\n") }
            val backups = BackupManager()
            assertNull(runBlocking { backups.importComponentsCsv(repository, csv.path) })
            assertEquals(listOf("Σαλάτα, χωριάτικη"), runBlocking { repository.getComponents() }.map { it.description })
            val out = File(home, "out").apply { mkdirs() }
            runBlocking { backups.exportComponentsCsv(repository, out.path) }
            val exported = out.listFiles()!!.single { it.name.startsWith("NRS_DINER_BACKUP_COMPONENTS_") }
            assertTrue(exported.readText().contains("\"Σαλάτα, χωριάτικη\",4.50"))
        }
    }
}
