package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.platform.getDataDirectory
import java.io.File
import java.util.Properties

/**
 * Opens the program's database file NrsDinner.db in the data folder (as 002 platform/DatabaseFactory
 * does), creating the tables or migrating an older file through DataRepository.Schema, and running
 * the given AfterVersion steps during the migration.
 */
class FirstService {
    fun connect(vararg callbacks: AfterVersion): SqlDriver {
        val dataDir = getDataDirectory().apply { if (!exists()) mkdirs() }
        // The file of an older release is dropped; the data lives in NrsDinner.db.
        File(dataDir, "NrsRestaurant.db").run { if (exists()) delete() }
        return JdbcSqliteDriver(
            "jdbc:sqlite:${File(dataDir, "NrsDinner.db").absolutePath}",
            Properties().apply { put("foreign_keys", "true") },
            DataRepository.Schema,
            false,
            *callbacks
        )
    }
}
