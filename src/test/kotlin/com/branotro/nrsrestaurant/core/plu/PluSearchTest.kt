/*
 * Seeds two departments and four PLUs through the repository. Three PLUs share a leading word, but
 * one of those sits in the other department. It then runs the paged search and the whole-list
 * search over department 1. Both searches must drop the PLU of department 2 and the one whose name
 * does not match. Both must also match a lower-case, accented query against upper-case names
 * without accents.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.paging.PagingSource
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.clients.DataRepository
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.time.AthensTimeSource
import com.branotro.nrsrestaurant.server.ServerInit
import com.branotro.nrsrestaurant.tasks.createDataRepository
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The PLU search of one department by name on the program's database: the paged source the menu
 * screen's PLU list pages through (PluPagerProvider) and the whole-list search
 * (PluNameSearchFlowLambda); the typed text is matched without accents and case.
 */
class PluSearchTest {
    private lateinit var dir: File
    /**
     * Built fresh in setUp over its own in-memory database for every test.
     */
    private lateinit var repository: PosRepository

    @Before
    fun setUp() {
        dir = kotlin.io.path.createTempDirectory("hrestplu").toFile()
        // Koin holds only a time source; it is started before the repository is built and stopped
        // in tearDown.
        startKoin { modules(module { single { AthensTimeSource() } }) }
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        DataRepository.Schema.create(driver)
        driver.execute(null, "INSERT OR IGNORE INTO Settings (id) VALUES(1)", 0)
        val store = PreferenceDataStoreFactory.create(produceFile = { File(dir, "plu.preferences_pb") })
        repository = PosRepository(createDataRepository(driver), ServerInit(), store)
        repository.saveDepartment(DPT(1, "ΚΑΦΕΔΕΣ"))
        repository.saveDepartment(DPT(2, "ΑΝΑΨΥΚΤΙΚΑ"))
        repository.submitPlu(PLU(1, "ΚΑΦΕΣ ΦΙΛΤΡΟΥ", department = 1), emptyList())
        repository.submitPlu(PLU(2, "ΤΣΑΙ", department = 1), emptyList())
        repository.submitPlu(PLU(3, "ΚΑΦΕΣ ΦΡΑΠΕ", department = 1), emptyList())
        repository.submitPlu(PLU(4, "ΚΑΦΕΣ ΚΡΥΟΣ", department = 2), emptyList())
    }

    @After
    fun tearDown() {
        stopKoin()
        dir.deleteRecursively()
    }

    @Test
    fun searchesOneDepartmentByName() = runBlocking {
        // Invoking the provider yields a paging source for department 1 and the typed text, with a
        // null fourth argument.
        val source = PluPagerProvider(repository, 1, "καφές", null)()
        val page = source.load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page
        // Only ids 1 and 3 come back: ΤΣΑΙ doesn't match, and id 4 belongs to department 2.
        assertEquals(listOf("ΚΑΦΕΣ ΦΙΛΤΡΟΥ", "ΚΑΦΕΣ ΦΡΑΠΕ"), page.data.map { it.description })
        // itemsAfter of 0 tells the pager the whole result fit on this first page.
        assertEquals(0, page.itemsAfter)

        // The lambda emits into the FlowCollector it is given, so it runs inside flow { } and the
        // first emission is taken. The shorter prefix without an accent finds the same PLUs, 1 and
        // 3.
        val all = flow { PluNameSearchFlowLambda(repository, 1)(this, "καφε") }.first()
        assertEquals(listOf(1, 3), all.map { it.id })
    }
}
