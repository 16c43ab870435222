/*
 * Checks the backup path end to end with two repositories, each over its own in-memory database
 * and preferences file. One is filled through its save methods and exported with getJson. The
 * second starts empty, imports that text with importSnapshot, and must read back the department,
 * user, component and serial text. It must also read back the PLU with its department's VAT rate
 * and its extras. Further tests cover finding a client by phone number and the update flag
 * following checkServerVersion. A second class fixes the licence expiry rule at a chosen instant.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The repository over the program's database: settings, the backup export (getJson) and its
 * import (importSnapshot) into an empty database, and the DataStore second-screen flag.
 */
class RestaurantRepositoryTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("h004repo").toFile()
        startKoin { modules(module { single { AthensTimeSource() } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    /**
     * Each call makes a fresh in-memory database, so the backup test's source and target share
     * only the JSON; name keeps their preferences files apart.
     */
    private fun repository(name: String): RestaurantRepository {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "$name.preferences_pb") })
        return RestaurantRepository(createDataRepository(driver), ServerInit(), store)
    }

    @Test
    fun backupExportImportsIntoAnEmptyDatabase() = runBlocking {
        val source = repository("source")
        source.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ", vatRate = 2))
        source.saveUser(Users(1, "ΧΕΙΡ. 01", "1", accessToProgramming = true))
        source.saveComponent(Components(1, "ΓΑΛΑ", BigDecimal("0.30")))
        source.submitPlu(PLU(5, "ΚΑΦΕΣ ΦΙΛΤΡΟΥ", department = 1, price = BigDecimal("2.50"), extras = listOf(Components(1, "ΓΑΛΑ", BigDecimal("0.30")))), emptyList())
        source.setDeviceName("192.168.1.20")
        // The value set here is what serialTextFlow reads back as "40" after the import.
        source.setCodeB("40")
        val json = source.getJson()

        val target = repository("target")
        // A null result is what a successful import is expected to return.
        assertNull(target.importSnapshot(json))
        assertEquals(listOf("ΚΑΦΕΔΕΣ"), target.getDepartments().first().map { it.description })
        assertEquals("ΧΕΙΡ. 01", target.getUserById(1)?.name)
        assertEquals(BigDecimal("0.30"), target.componentsListFlow().first().single().price)
        assertEquals("40", target.serialTextFlow().first())
        val plu = target.getPluList().first().single()
        assertEquals("ΚΑΦΕΣ ΦΙΛΤΡΟΥ", plu.description)
        // The PLU was saved without a VAT rate, so 2 is department 1's rate, read through the
        // join.
        assertEquals(2, plu.vatRate)
        assertEquals(listOf("ΓΑΛΑ"), plu.extras.map { it.description })

        target.setSecondaryScreen(true)
        assertTrue(target.secondaryScreenFlow().first())
    }

    @Test
    fun callerIdNumberFindsTheStoredClient() = runBlocking {
        val repository = repository("callerid")
        repository.insertClient(Clients(0, "ΠΑΠΑΔΟΠΟΥΛΟΣ", phone1 = "2101234567"))
        // findClient takes a list of numbers and returns the matching client, or null as for the
        // unknown number below.
        assertEquals("ΠΑΠΑΔΟΠΟΥΛΟΣ", repository.findClient(listOf("2101234567"))?.name)
        assertNull(repository.findClient(listOf("6900000000")))
    }

    @Test
    fun updateCheckSetsTheUpdateFlag() = runBlocking {
        val repository = repository("update")
        // Without a route to the update server the check reports no update and no check time;
        // with the update stand-in (stubs/UpdateStub.java) it reports its answer. Either way the
        // screen's flag follows the answer.
        val (updateNeeded, checkedAt) = repository.checkServerVersion()
        // No check time means no answer arrived, and then no update may be reported.
        if (checkedAt == null) assertEquals(false, updateNeeded)
        assertEquals(updateNeeded, repository.updateAvailableFlow.value)
    }
}

/** The licence expiry rule: ten whole days past the expiry date; Demo licences never expire. */
class LicenceExpiryCheckTest {
    /**
     * Builds a licence whose expiry is the given instant and whose version the test chooses.
     */
    private fun licence(version: String, expiry: java.time.Instant) =
        com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData(
            encodedData = "", signature = "Made by Sample Vendor", keySalt = ByteArray(0), iv = ByteArray(0),
            tag = ByteArray(0), decodedData = "", date = expiry.toEpochMilli(), version = version,
        )

    @Test
    fun expiresTenDaysAfterTheDate() = runBlocking {
        val now = java.time.Instant.parse("2026-12-14T10:00:00Z")
        // The same instant is passed twice, so the check sees one consistent now.
        val clock = com.branotro.nrsrestaurant.core.time.ExpiryTimeSource(now, now)
        val check = LicenceExpiryCheck()
        // Exactly 10 days past the date counts as expired, and 9 days does not: the boundary is
        // inclusive at ten whole days.
        assertEquals(true, check(licence("Full", now.minus(java.time.Duration.ofDays(10))), clock))
        assertEquals(false, check(licence("Full", now.minus(java.time.Duration.ofDays(9))), clock))
        // A Demo licence is not expired even 100 days past its date.
        assertEquals(false, check(licence("Demo", now.minus(java.time.Duration.ofDays(100))), clock))
        // A missing licence is not reported as expired.
        assertEquals(false, check(null, clock))
        // The author check accepts the signature text this helper puts in.
        assertEquals(true, LicenceAuthorCheck()(licence("Full", now)))
    }
}
