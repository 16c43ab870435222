package com.branotro.nrsrestaurant.platform

import com.branotro.nrsrestaurant.withTempHome
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The database file: DatabaseFactory opens NrsDinner.db in the data folder (~/.NRS.Restaurant on
 * Linux) and removes the old NrsRestaurant.db.
 */
class DatabaseFactoryTest {
    @Test
    fun opensNrsDinnerAndRemovesOldFile() {
        withTempHome { home ->
            val dataDir = File(home, ".NRS.Restaurant").apply { mkdirs() }
            File(dataDir, "NrsRestaurant.db").writeText("old")
            DatabaseFactory().createDatabase().close()
            assertTrue(File(dataDir, "NrsDinner.db").exists())
            assertFalse(File(dataDir, "NrsRestaurant.db").exists())
        }
    }
}
