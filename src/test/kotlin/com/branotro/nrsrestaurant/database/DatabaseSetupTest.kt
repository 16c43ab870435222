package com.branotro.nrsrestaurant.database

import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * First start: the database file is created in the data folder and seeded with the Settings row,
 * tables 1-250 and users 1-20 (user 1 has every right); a second start keeps what is there.
 */
class DatabaseSetupTest {
    @Test
    fun firstStartCreatesAndSeedsTheDatabase() {
        val home = Files.createTempDirectory("nrs-home").toFile()
        val oldHome = System.getProperty("user.home")
        System.setProperty("user.home", home.absolutePath)
        try {
            createDatabase(FirstService())
            assertEquals(250, countRows("Tables"))
            assertEquals(20, countRows("Users"))
            assertEquals(1, countRows("Settings"))
            assertEquals("ΧΕΙΡ. 01", firstUserName())
            // Opening again runs the seeds once more; INSERT OR IGNORE keeps one row each.
            createDatabase(FirstService())
            assertEquals(250, countRows("Tables"))
            assertEquals(20, countRows("Users"))
        } finally {
            System.setProperty("user.home", oldHome)
        }
    }

    private fun firstUserName(): String {
        val driver = FirstService().connect()
        return driver.executeQuery(null, "SELECT name FROM Users WHERE id = 1", { cursor ->
            cursor.next()
            app.cash.sqldelight.db.QueryResult.Value(cursor.getString(0)!!)
        }, 0).value.also { driver.close() }
    }

    private fun countRows(table: String): Int {
        val driver = FirstService().connect()
        return driver.executeQuery(null, "SELECT COUNT(*) FROM $table", { cursor ->
            cursor.next()
            app.cash.sqldelight.db.QueryResult.Value(cursor.getLong(0)!!.toInt())
        }, 0).value.also { driver.close() }
    }
}
