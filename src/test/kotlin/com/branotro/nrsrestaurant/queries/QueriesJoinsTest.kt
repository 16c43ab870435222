/*
 * Checks two database paths against an in-memory SQLite schema. First, accountDao.deleteAll must
 * empty tables filled both by raw SQL and by generated queries. Second, a Queues row saved through
 * RestaurantRepository must read back equal and be stored as the converters' own encoding. The
 * second test starts Koin with an AthensTimeSource before building the repository by hand. It
 * stops Koin in finally, so no global context is left for the next test.
 */
package com.branotro.nrsrestaurant.queries

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.ClientsPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.PaymentType
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.printing.PluMapper
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The first commit's generated statements and column adapters of 005 that the program's database
 * runs: the clear-all statement before a backup import (DatabaseReset.clearAll, behind
 * DataRepository.accountDao) and the Queues columns (RetailDisplayListConverter,
 * ClientsPrinterConverter, PaymentTypeListConverter behind RestaurantRepository.saveQueue/queueOf).
 */
class QueriesJoinsTest {
    /**
     * Runs SELECT count(*) on the named table. count(*) returns one row even for an empty table,
     * so cursor.next() reaches it and getLong(0) is not null.
     */
    private fun count(driver: JdbcSqliteDriver, table: String): Long =
        driver.executeQuery(null, "SELECT count(*) FROM $table", { cursor ->
            cursor.next()
            app.cash.sqldelight.db.QueryResult.Value(cursor.getLong(0)!!)
        }, 0).value

    @Test
    fun backupClearEmptiesTheGeneratedStatementsTablesUsersIncluded() {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        val db = createDataRepository(driver)
        // Users is filled with raw SQL and Components through the generated saveComponent, so the
        // clear is checked against both ways of writing.
        driver.execute(null, "INSERT INTO Users (id, name, password) VALUES (2, 'ΧΕΙΡ. 02', '2')", 0)
        db.componentQueries.saveComponent(1, "ΤΥΡΙ", BigDecimal("0.50"))

        db.accountDao.deleteAll()

        // DatabaseReset.clearAll also empties Users (the backup brings its own users back).
        assertEquals(0L, count(driver, "Users"))
        assertEquals(0L, count(driver, "Components"))
    }

    @Test
    fun queueColumnsRoundTripThroughTheirConverters() {
        // Holds only the preferences file, and is removed in finally.
        val dir = kotlin.io.path.createTempDirectory("h5queues").toFile()
        startKoin { modules(module { single { AthensTimeSource() } }) }
        try {
            val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
            DataRepository.Schema.create(driver)
            // INSERT OR IGNORE adds Settings row 1, or does nothing when it already exists.
            driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
            val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "q.preferences_pb") })
            val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
            val line = PLUTable("ΣΟΥΒΛΑΚΙ", 13, 1, BigDecimal("7.00"), BigDecimal("3.50"), BigDecimal("2"), null)
            val item = RetailDisplay(PluMapper.toPluWithDepartment(line), BigDecimal("2"), BigDecimal("3.50"), BigDecimal("7.00"))
            // One item, a client with id 4, a fixed timestamp and one payment. Every converted
            // column gets real data.
            val queue = Queues(0, listOf(item), ClientsPrinter(4, "ΠΑΠΑΔΟΠΟΥΛΟΣ"), 1_700_000_000_000L, "", listOf(PaymentType("5/", "7.00")))

            val id = repository.saveQueue(queue)
            // Reads the saved row back by the id saveQueue returned. The !! fails the test when
            // nothing came back.
            val read = repository.getQueueCount(id)!!

            // Each assertion relies on equals of the decoded values, so any field lost in a
            // converter makes it fail.
            assertEquals(listOf(item), read.retailDisplays)
            assertEquals(queue.client, read.client)
            assertEquals(queue.paymentMethod, read.paymentMethod)
            // The stored column text is the converters' own encoding.
            val stored = driver.executeQuery(null, "SELECT retailDisplays, client FROM Queues WHERE id = $id", { cursor ->
                cursor.next()
                app.cash.sqldelight.db.QueryResult.Value(cursor.getString(0)!! to cursor.getString(1)!!)
            }, 0).value
            // The converter instances are built with empty or default values; only their encode is
            // used here. It runs on the same values the repository stored.
            assertEquals(com.branotro.nrsrestaurant.core.factory.RetailDisplayListConverter(emptyList()).encode(listOf(item)), stored.first)
            assertEquals(com.branotro.nrsrestaurant.core.factory.ClientsPrinterConverter(ClientsPrinter(0)).encode(queue.client), stored.second)
        } finally {
            // Runs even when an assertion fails, so the global Koin context never leaks into other
            // tests.
            stopKoin()
            dir.deleteRecursively()
        }
    }
}
