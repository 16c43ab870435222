/*
 * Each test points user.home at a new temporary folder, then creates and seeds the database file
 * there with createDatabase and builds a repository over it. Items and clients are saved under
 * runBlocking, and the search text is set on the repository's query state. The loaded helper then
 * collects the paged flow until the first items arrive, so each assertion sees only the first page
 * the pager delivers.
 */
package com.branotro.nrsrestaurant.flow

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.branotro.nrsrestaurant.database.FirstService
import com.branotro.nrsrestaurant.database.createDatabase
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.newRepository
import java.math.BigDecimal
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import kotlin.test.assertEquals

/**
 * The repository's paged lists run through their first-commit pagers: a department's PLUs through
 * FilteredItemsFlow (database pager, search text stripped of accents and upper-cased), the delivery
 * clients through PagedLoader (ClientPagingSourceFactory).
 */
class PagedFlowsJoinTest {
    private val previous = System.getProperty("user.home")
    private lateinit var repository: RestaurantViewModel

    @Before
    fun setUp() {
        // createDatabase below places its file under user.home, so the property has to be set
        // first.
        System.setProperty("user.home", Files.createTempDirectory("home").toFile().path)
        createDatabase(FirstService())
        repository = newRepository()
    }

    @After
    fun tearDown() {
        System.setProperty("user.home", previous)
    }

    /** The items the pager has loaded once some have arrived (or none after 5 s). */
    private fun <T : Any> loaded(flow: Flow<PagingData<T>>): List<T> = runBlocking {
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        // collectLatest drops an older PagingData as soon as a newer one is emitted. Collecting on
        // Default keeps the pager working while runBlocking's own thread polls below.
        val job = launch(Dispatchers.Default) { flow.collectLatest { presenter.collectFrom(it) } }
        // Polls every 20 ms. After 5000 ms, withTimeoutOrNull gives up with null and the snapshot
        // read next is empty, so the assertion fails rather than hangs.
        withTimeoutOrNull(5000) { while (presenter.snapshot().items.isEmpty()) delay(20) }
        // runBlocking waits for its child coroutines, so the collecting job must be cancelled or
        // the call would never return.
        presenter.snapshot().items.also { job.cancel() }
    }

    @Test
    fun departmentItemsAreSearchedWithoutAccentsOrCase() {
        runBlocking {
            repository.saveDepartment(DPT(1, "GRILL", available = true))
            repository.saveDepartment(DPT(2, "DRINKS", available = true))
            repository.saveItem(PLU(5, "ΣΟΥΒΛΑΚΙ", 1, price = BigDecimal("3.00")), emptyList())
            repository.saveItem(PLU(6, "ΠΙΤΑ", 1, price = BigDecimal("0.50")), emptyList())
            repository.saveItem(PLU(7, "ΣΟΥΒΛΑΚΙ ΝΕΡΟΥ", 2, price = BigDecimal("1.00")), emptyList())
        }
        repository.getSearchQuery().value = "σουβλάκι"
        // Worked case: products 5 and 6 are in department 1 and product 7 is in department 2.
        // "σουβλάκι" becomes ΣΟΥΒΛΑΚΙ, which matches 5 and 7, and the department filter leaves
        // only 5.
        assertEquals(listOf(5), loaded(repository.getPlusByDepartmentPaged(1, null)).map { it.id })
    }

    @Test
    fun clientsAreSearchedWithoutAccentsOrCase() {
        runBlocking {
            repository.insertClient(Clients(0, "ΜΑΡΙΑ", listOf(Address("ΕΡΜΟΥ 5", "ΑΘΗΝΑ", "10563"))))
            repository.insertClient(Clients(0, "ΝΙΚΟΣ", listOf(Address("ΣΤΑΔΙΟΥ 10", "ΑΘΗΝΑ", "10564"))))
        }
        repository.getClientSearchQuery().value = "μαρία"
        // "μαρία" becomes ΜΑΡΙΑ, matching one of the two clients and leaving ΝΙΚΟΣ out.
        assertEquals(listOf("ΜΑΡΙΑ"), loaded(repository.getClientsPaged()).map { it.name })
    }
}
