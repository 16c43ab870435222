/*
 * Three test classes each run the generated SQLDelight DataRepository against their own fresh
 * in-memory SQLite database. One checks the schema version, a few settings and component queries,
 * and the 16 → 17 migration. One calls statements from each query object in turn. The last saves a
 * product with its department, printer, extra and required links and reads it back through
 * searchPlu, mapped by toPluWithDepartment. No database is shared between tests, so each one
 * inserts the rows its queries need before running them.
 */
package com.branotro.nrsrestaurant.database

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.tasks.createDataRepository
import com.branotro.nrsrestaurant.core.mappers.toPluWithDepartment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The schema (version 17) creates the program's tables and the query objects of DataRepository
 * read and write them.
 */
class AppDatabaseTest {
    @Test
    fun schemaCreatesTablesAndQueriesRunAgainstThem() {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        // Pins the version number. Adding a migration step raises it, and this assertion then
        // fails until the expected value is updated.
        assertEquals(17L, DataRepository.Schema.version)
        val database = createDataRepository(driver)
        // executeAsOne on the settings getters needs exactly one Settings row, and this insert
        // provides it.
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)

        database.settingsQueries.setIp("192.168.1.50")
        database.settingsQueries.setDeliveryPrintCopies("3")
        assertEquals("192.168.1.50", database.settingsQueries.getIP().executeAsOne())
        assertEquals("3", database.settingsQueries.getDeliveryPrintCopies().executeAsOne())

        database.componentQueries.saveComponent(1, "ΤΥΡΙ", BigDecimal("0.50"))
        // The identity mapper hands back the raw COUNT as a Long, hence 1L.
        assertEquals(1L, database.componentQueries.selectCount { it }.executeAsOne())
        // The mapper keeps only the price column. executeAsOne works because exactly one component
        // was saved.
        assertEquals(BigDecimal("0.50"), database.componentQueries.selectAll { _, _, price -> price }.executeAsOne())
    }

    @Test
    fun migrationFromVersion16AddsStockColumns() {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        // A version-16 PriceLookups has no stock columns; step 16 → 17 adds them.
        driver.execute(null, "ALTER TABLE PriceLookups DROP COLUMN stock", 0)
        // With both stock columns gone, the table has the version-16 shape the migration step
        // starts from.
        driver.execute(null, "ALTER TABLE PriceLookups DROP COLUMN stockMode", 0)
        // Migrating from 16 to 17 runs only the steps after version 16, here the one that adds
        // stock and stockMode back.
        DataRepository.Schema.migrate(driver, 16, 17)
        // Only id is given, so stockMode takes the default the migration gave the new column,
        // which reads back as DoesNotCount.
        driver.execute(null, "INSERT INTO PriceLookups (id) VALUES (7)", 0)
        // The cursor starts before the first row, so next() must be called before getString reads
        // column 0.
        val stockMode = driver.executeQuery(null, "SELECT stockMode FROM PriceLookups WHERE id = 7", { cursor ->
            cursor.next()
            app.cash.sqldelight.db.QueryResult.Value(cursor.getString(0))
        }, 0).value
        assertEquals("DoesNotCount", stockMode)
    }
}

/**
 * Every statement of the query objects is valid against the created schema.
 */
class AppDatabaseQueriesTest {
    /**
     * Most statements are only executed, so a wrong table or column name fails the test with an
     * SQL exception. A few read-backs also check the values.
     */
    @Test
    fun everyQueryObjectRunsAgainstTheSchema() {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        val db = createDataRepository(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        // Table 1 and user 1 are the rows that the later updateCashier and setLoggedUser calls
        // refer to.
        driver.execute(null, "INSERT OR IGNORE INTO Tables (id) VALUES (1)", 0)
        driver.execute(null, "INSERT OR IGNORE INTO Users (id, name, password) VALUES (1, 'ΧΕΙΡ. 01', '1')", 0)
        db.componentQueries.saveComponent(1, "ΤΥΡΙ", BigDecimal("0.50"))
        db.componentGroupQueries.saveGroup(1, "ΣΑΛΤΣΕΣ")
        // Puts component 1 into group 1; the read-back below counts exactly one such link.
        db.componentGroupQueries.insertGroupComponent(1, 1, 1)
        assertEquals(1, db.componentGroupQueries.selectGroupComponents { g, _, _, _ -> g }.executeAsList().size)
        db.departmentQueries.saveDepartment(1, "ΚΑΦΕΣ", 3, BigDecimal("0.00"), BigDecimal("999999.99"), true, false, "category1_1", null, null, false)
        assertEquals(1, db.departmentQueries.selectAll { id, _, _, _, _, _, _, _, _, _, _ -> id }.executeAsList().size)
        db.subcategoryQueries.insert(1, "ΖΕΣΤΟΙ", 1)
        assertEquals(1, db.subcategoryQueries.selectByDepartment(1) { id, _, _ -> id }.executeAsList().size)
        db.tableCategoryDao.saveCategory(1, "ΣΑΛΑ", null)
        assertEquals(listOf(1), db.tableCategoryDao.selectAll().executeAsList())
        db.tableRoomQueries.insert(1, 1)
        db.tableDao.updatePlus("[]", 1)
        db.tableDao.updateCashier(1, 1)
        // executeAsOne needs exactly one table row. Its categories column holds "1", matching
        // category 1 saved above.
        assertEquals("1", db.tableDao.selectAllTables { _, _, _, _, _, _, _, categories -> categories }.executeAsOne())
        db.thermalPrinterQueries.savePrinter(1, "ΚΟΥΖΙΝΑ", "127.0.0.1", false, true, false, false, false)
        assertEquals(1, db.thermalPrinterQueries.selectAll { id, _, _, _, _, _, _, _ -> id }.executeAsList().size)
        db.userQueries.updateUser(2, "ΧΕΙΡ. 02", "2", true, false, false, false, false, false, false, false, false, false, false)
        assertEquals("ΧΕΙΡ. 02", db.userQueries.getUserById(2) { _, name, _, _, _, _, _, _, _, _, _, _, _, _, _ -> name }.executeAsOne())
        db.queueDao.saveQueue(null, "[]", "{}", "0", "", "[]", null)
        assertEquals(1L, db.queueDao.selectCount().executeAsOne())
        db.clientQueries.insertClient("ΠΕΛΑΤΗΣ", emptyList(), "2101234567", "", "")
        // The lookup takes a list of phone numbers and matches the number saved with the client
        // above.
        assertEquals("ΠΕΛΑΤΗΣ", db.clientQueries.getClientByNumber(listOf("2101234567"), null) { _, name, _, _, _, _ -> name }.executeAsOne())
        db.priceListQueries.savePriceList("ΤΙΜΟΚΑΤΑΛΟΓΟΣ 1", 1)
        // A raw insert with only an id creates PriceLookups row 5, which the stock update and the
        // link upserts below act on.
        driver.execute(null, "INSERT INTO PriceLookups (id) VALUES (5)", 0)
        db.priceLookupQueries.updateStock(BigDecimal("3"), 5)
        // assertEquals uses BigDecimal.equals, which also compares scale, so the stored stock must
        // come back as 3, not 3.00.
        assertEquals(BigDecimal("3"), db.priceLookupQueries.getStockById(5).executeAsOne())
        // The four upserts link product 5 to component 1 and group 1. They are only run, not read
        // back.
        db.priceLookupQueries.upsertRecipeCrossRef(5, 1, 1)
        db.priceLookupQueries.upsertExtraCrossRef(5, 1, null, 1)
        db.priceLookupQueries.upsertSingleChoiceExtraCrossRef(5, 1, 1, null, 1)
        db.priceLookupQueries.upsertRequiredModifierCrossRef(5, 1, 1, BigDecimal("0.20"), 1)
        db.settingsQueries.setLicenseKey(null)
        assertEquals(0L, db.settingsQueries.selectCount { it }.executeAsOne())
        db.settingsQueries.setLoggedUser(1)
        assertEquals(1L, db.settingsQueries.getLoggedUser().executeAsOne())
        // The component count of 0 afterwards shows that deleteAll also empties Components.
        db.accountDao.deleteAll()
        assertEquals(0L, db.componentQueries.selectCount { it }.executeAsOne())
    }
}

/** The PLU view (product with department, printers and component links) reads back what was saved. */
class PluViewQueryTest {
    @Test
    fun searchPluReturnsTheProductWithItsLinks() {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        val db = createDataRepository(driver)
        db.departmentQueries.saveDepartment(1, "ΚΑΦΕΔΕΣ", 2, BigDecimal("0.00"), BigDecimal("999999.99"), true, false, "category1_1", null, null, false)
        db.thermalPrinterQueries.savePrinter(3, "ΚΟΥΖΙΝΑ", "127.0.0.1", false, false, false, false, false)
        db.componentQueries.saveComponent(1, "ΓΑΛΑ", BigDecimal("0.30"))
        db.componentGroupQueries.saveGroup(1, "ΖΑΧΑΡΗ")
        db.priceLookupQueries.upsertPriceLookup(5, "ΚΑΦΕΣ ΦΙΛΤΡΟΥ", 1, null, BigDecimal("2.50"), BigDecimal("999999.99"),
            BigDecimal("2.50"), BigDecimal("2.80"), false, true, false, true, "{\"2\":\"3.00\"}", "", false,
            BigDecimal("10"), "DoesNotCount")
        db.priceLookupQueries.setPrinters(5, listOf(3))
        db.priceLookupQueries.upsertExtraCrossRef(5, 1, null, 1)
        db.priceLookupQueries.upsertRequiredModifierCrossRef(5, 1, 1, BigDecimal("0.10"), 1)
        // "%ΚΑΦΕΣ%" is an SQL LIKE pattern matching any description that contains ΚΑΦΕΣ. The row
        // is turned into a PLU by toPluWithDepartment.
        val plu = db.priceLookupQueries.searchPlu(10, 0, "%ΚΑΦΕΣ%", ::toPluWithDepartment).executeAsOne()
        // The vatRate of 2 matches the 2 saved with department 1 in saveDepartment above.
        assertEquals(2, plu.vatRate)
        assertEquals(listOf(3), plu.printers.map { it.id })
        // Extras carry the component's own price: 0.30 for ΓΑΛΑ.
        assertEquals(listOf(BigDecimal("0.30")), plu.extras.map { it.price })
        // A required link keeps its own price: 0.10 from upsertRequiredModifierCrossRef, not the
        // component's 0.30.
        assertEquals(listOf(BigDecimal("0.10")), plu.requiredRecipe.single().list.map { it.price })
        // The JSON text {"2":"3.00"} saved with the product reads back as a price list where key 2
        // gives 3.00.
        assertEquals(BigDecimal("3.00"), plu.otherPriceList[2])
    }
}

