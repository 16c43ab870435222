/*
 * Drives the repository over a fresh in-memory database and preferences file in every test. Each
 * test checks that a value written by one member comes back unchanged through the member that
 * reads it. The values are the second-screen flag in DataStore, a stored licence, and printers,
 * table categories and users through their row mappers. PLUs are found by barcode and by a
 * lower-case name search through the pager. Koin holds only a time source and is stopped with the
 * temporary directory after each test.
 */
package com.branotro.nrsrestaurant.core.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.ThermalPrinter
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import java.math.BigDecimal
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/**
 * The repository members that now run through their first-commit pieces: the licence clock
 * (ServiceResolver), the stored licence (LicenceFlow), the second-screen flag
 * (SecondaryScreenFlow / SecondaryScreenPreferenceWriter), the row mappers (TableCategoryRef,
 * ThermalPrinterRef, UserOtherRef) and the PLU lookups (PluLookupMapper, UpperCaseSearch).
 */
class RepositoryJoinsTest {
    private lateinit var dir: File
    /**
     * Kept as a field so tests can read the raw preferences the repository wrote.
     */
    private lateinit var store: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
    private lateinit var repository: RestaurantRepository

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("w2repo").toFile()
        startKoin { modules(module { single { AthensTimeSource() } }) }
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "w2.preferences_pb") })
        repository = RestaurantRepository(createDataRepository(driver), ServerInit(), store)
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun secondScreenFlagIsKeptUnderTheWriterKey() = runBlocking {
        repository.setSecondaryScreen(true)
        // Reading the raw store fixes the key name SECONDARY_SCREEN, not just the round trip
        // through the repository.
        assertEquals(true, store.data.first()[booleanPreferencesKey("SECONDARY_SCREEN")])
        assertTrue(repository.secondaryScreenFlow().first())
    }

    @Test
    fun storedLicenceIsDecodedAndTheClockIsResolved() = runBlocking {
        // The byte arrays hold one byte each. A data class compares arrays by reference, so the
        // equality below depends on how LicenceData defines equals.
        val licence = LicenceData(
            encodedData = "E", signature = "Made by Sample Vendor", keySalt = ByteArray(1), iv = ByteArray(1),
            tag = ByteArray(1), decodedData = "D", date = 1_800_000_000_000, version = "Full",
        )
        repository.storeLicence(licence)
        assertEquals(licence, repository.licenceData().first())
        // The licence clock comes from Koin through ServiceResolver.
        assertTrue(repository.statusFlow.value.time.toEpochMilli() > 0)
    }

    @Test
    fun rowsReadThroughTheMappersKeepTheirColumnOrder() = runBlocking {
        // All five values are set, including both flags, so a column swapped in the mapper shows
        // up as a mismatch.
        repository.savePrinter(ThermalPrinter(2, "ΚΟΥΖΙΝΑ", "127.0.0.2", selected = true, isLabel = true))
        assertEquals(listOf(ThermalPrinter(2, "ΚΟΥΖΙΝΑ", "127.0.0.2", selected = true, isLabel = true)), repository.printersFlow().first())
        // dispatchList takes the categories and a second list, which is empty here.
        repository.dispatchList(listOf(TableCategory(1, "ΣΑΛΑ", 2)), emptyList())
        assertEquals(listOf(TableCategory(1, "ΣΑΛΑ", 2)), repository.categoriesFlow().first())
        repository.saveUser(Users(3, "ΧΕΙΡ. 03", "3", accessToProgramming = true))
        // single with the id filter tolerates other users in the table besides the one saved here.
        assertEquals(Users(3, "ΧΕΙΡ. 03", "3", accessToProgramming = true), repository.getUsers().first().single { it.id == 3 })
    }

    @Test
    fun priceLookupsAreFoundByBarcodeAndUpperCasedName() = runBlocking {
        repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ", vatRate = 2))
        repository.submitPlu(PLU(5, "ΚΑΦΕΣ ΦΙΛΤΡΟΥ", department = 1, price = BigDecimal("2.50"), barcode = "5201234"), emptyList())
        // The lookup returns a nullable PLU; here the barcode finds the one with id 5.
        assertEquals(5, repository.searchClientsAll("5201234")?.id)
        // The Items screen's search pages through UpperCaseSearch: a lower-case query still finds the PLU.
        repository.message.value = "καφ"
        // The query is set through the message state before the pager flow is read.
        val page = repository.observePluPages().first()
        // A presenter with a no-op event hook is enough to make the PagingData load, and
        // snapshot() then shows the loaded items.
        val presenter = object : PagingDataPresenter<PLU>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PLU>) {}
        }
        val job = launch(Dispatchers.Unconfined) { presenter.collectFrom(page) }
        // Loading runs asynchronously, so the test polls every 20 ms for up to 5 seconds until
        // items arrive.
        withTimeout(5_000) { while (presenter.snapshot().items.isEmpty()) delay(20) }
        assertEquals(listOf(5), presenter.snapshot().items.map { it.id })
        // Cancels the collector so runBlocking can return.
        job.cancel()
    }
}
