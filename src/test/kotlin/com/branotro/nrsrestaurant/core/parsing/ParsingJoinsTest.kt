/*
 * Checks how rows read from the database are decoded into models. The packed text columns of the
 * PLU query become ordered component lists. A table's lines and a PLU's price-list prices are
 * written and read back through the repository. Departments, clients and components are inserted
 * by raw SQL and read through the repository's flows. Each repository test builds its own
 * in-memory schema and preferences file in a temporary directory, and Koin holds only a time
 * source for the length of each test.
 */
package com.branotro.nrsrestaurant.core.parsing

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.repository.RestaurantRepository
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.factory.createPluWithDepartment
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The first commit's column codecs and position comparators where the running program reads its rows:
 * PLU component lists in their saved position order (GROUP_CONCAT texts of the sale screen's PLU query),
 * a table's lines and a PLU's price-list prices through the repository; departments, clients and
 * components through the first commit's row-mapper refs.
 */
class ParsingJoinsTest {
    /**
     * This temporary directory holds each test's preferences file and is deleted in tearDown.
     */
    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = Files.createTempDirectory("parsing").toFile()
        // startKoin fails while another context is running, so each test starts one here and
        // tearDown stops it.
        startKoin { modules(module { single { AthensTimeSource() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun componentsAndGroupsFollowTheirPosition() {
        // "id|name|price|position" components and "position+id+name=components" groups, ids against positions
        val plu = createPluWithDepartment(
            id = 1, description = "Τοστ", department = 1, subcategoryId = null, subcategoryDepartmentId = null,
            subcategoryDescription = null, price = BigDecimal.ONE, maxPrice = BigDecimal.TEN,
            priceTakeAway = BigDecimal.ONE, priceDelivery = BigDecimal.ONE, favorite = false, sameVatDelivery = true,
            openPrice = false, available = true, dptAvailable = true, vatRate = 1, otherPrices = emptyMap(),
            printersText = null,
            requiredRecipeText = "10+4+Ψωμί=3|Λευκό|0.00|2,9|Ολικής|0.00|1&2+8+Τυρί=NULL",
            singleChoiceExtrasText = null, extrasText = null,
            otherPriceListText = "3|Ντομάτα|0.50|2,7|Κρεμμύδι|0.30|1",
        )
        // otherPriceListText fills recipe, ordered by each entry's last field. Κρεμμύδι has
        // position 1 and Ντομάτα has 2, so the order is reversed from the text.
        assertEquals(listOf("Κρεμμύδι", "Ντομάτα"), plu.recipe.map { it.description })
        // Groups sort numerically by their leading position, so Τυρί (2) comes before Ψωμί (10). A
        // text sort would put "10" first.
        assertEquals(listOf("Τυρί", "Ψωμί"), plu.requiredRecipe.map { it.group.name })
        // Ψωμί is now at index 1, and its components sort by their last field: Ολικής (1) before
        // Λευκό (2).
        assertEquals(listOf("Ολικής", "Λευκό"), plu.requiredRecipe[1].list.map { it.description })
    }

    @Test
    fun tableLinesAndPriceListPricesRoundTrip() = runBlocking {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        // Seeds the Settings row with id 1; OR IGNORE keeps the insert harmless if a row with that
        // id already exists.
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        // Table 5 exists as a row before its lines are saved.
        driver.execute(null, "INSERT INTO Tables (id, description) VALUES(5, 'T5')", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "parsing.preferences_pb") })
        val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
        val line = PLUTable("Καφές", 1, 1, BigDecimal("2.50"), BigDecimal("2.50"), BigDecimal("1"), null)
        repository.saveTable(Tables(5, "T5", plus = listOf(line)))
        repository.submitPlu(PLU(1, "Καφές", otherPriceList = mapOf(2 to BigDecimal("3.20"))), emptyList(), emptyList())
        // A flow may first emit the state from before the writes, so each read waits for the first
        // emission that carries the data. The 10-second bound makes a lost write fail instead of
        // hang.
        withTimeout(10_000) {
            assertEquals(listOf(line), repository.tablesFlowCached().first { list -> list.any { it.id == 5 && it.plus.isNotEmpty() } }.first { it.id == 5 }.plus)
            // BigDecimal equality compares scale, so the price under list 2 must come back as 3.20
            // and not as 3.2.
            assertEquals(mapOf(2 to BigDecimal("3.20")), repository.getPluList().first { it.isNotEmpty() }.first().otherPriceList)
        }
    }

    @Test
    fun departmentsClientsAndComponentsReadThroughTheirRefs() = runBlocking {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        // The price goes in as the text '1.50' and must decode to a BigDecimal that keeps two
        // decimal places.
        driver.execute(null, "INSERT INTO Departments (id, description, vatRate, price) VALUES(3, 'Ποτά', 2, '1.50')", 0)
        driver.execute(null, "INSERT INTO Clients (id, name, phone1) VALUES(4, 'Νίκος', '2101234567')", 0)
        driver.execute(null, "INSERT INTO Components (id, name, price) VALUES(6, 'Γάλα', '0.20')", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "refs.preferences_pb") })
        val repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
        withTimeout(10_000) {
            assertEquals(listOf(DPT(3, "Ποτά", 2, BigDecimal("1.50"))), repository.getDepartments().first())
            // currentDepartments returns the list directly rather than a flow, and it must agree
            // with the flow above.
            assertEquals(listOf(DPT(3, "Ποτά", 2, BigDecimal("1.50"))), repository.currentDepartments())
            assertEquals(listOf("Νίκος"), repository.getAllClients().first().map { it.name })
            // getClientById emits a nullable client, and the inserted phone1 column must reach the
            // phone1 field.
            assertEquals("2101234567", repository.getClientById(4).first()?.phone1)
            assertEquals(listOf(Components(6, "Γάλα", BigDecimal("0.20"))), repository.componentsListFlow().first())
        }
    }
}
