/*
 * Builds the SQLDelight JDBC SQLite driver over a database file in the per-user data directory,
 * with foreign keys enabled and the DataRepository schema given to the driver.
 */
package com.branotro.nrsrestaurant.platform

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository as Database
import java.io.File
import java.util.Properties

class DatabaseFactory {

    fun createDatabase(): SqlDriver {

        val dataDir = getDataDirectory().apply { if (!exists()) mkdirs() }

        // Any existing NrsRestaurant.db is removed before opening, while the driver itself opens
        // NrsDinner.db.
        File(dataDir, "NrsRestaurant.db").run { if (exists()) delete() }

        val dbFile = getDataDirectory().apply { if (!exists()) mkdirs() }

        return JdbcSqliteDriver(
            "jdbc:sqlite:${File(dbFile, "NrsDinner.db").absolutePath}",
            Properties().apply { put("foreign_keys", "true") },
            Database.Schema
        )
    }


}
