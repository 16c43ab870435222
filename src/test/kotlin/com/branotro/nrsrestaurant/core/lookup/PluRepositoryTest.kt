package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** PLU search paging: the keyed source of the repository gives pages of 100 from the database. */
class PluRepositoryTest {
    @Test
    fun searchIsPagedByHundred() = runBlocking {
        val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY)
        driver.execute(null, "CREATE TABLE Departments (id INTEGER PRIMARY KEY, description TEXT NOT NULL DEFAULT '', vatRate INTEGER NOT NULL DEFAULT 1, available INTEGER NOT NULL DEFAULT 1)", 0)
        driver.execute(null, "CREATE TABLE Subcategories (id INTEGER PRIMARY KEY, departmentID INTEGER NOT NULL, description TEXT NOT NULL)", 0)
        driver.execute(
            null,
            "CREATE TABLE PriceLookups (id INTEGER PRIMARY KEY, description TEXT NOT NULL, department INTEGER, subcategory INTEGER, " +
                "price TEXT NOT NULL DEFAULT '1.00', maxPrice TEXT NOT NULL DEFAULT '999999.99', priceTakeAway TEXT NOT NULL DEFAULT '1.00', " +
                "priceDelivery TEXT NOT NULL DEFAULT '1.00', favorite INTEGER NOT NULL DEFAULT 0, sameVatDelivery INTEGER NOT NULL DEFAULT 1, " +
                "openPrice INTEGER NOT NULL DEFAULT 1, available INTEGER NOT NULL DEFAULT 1, otherPrices TEXT NOT NULL DEFAULT '{}', barcode TEXT NOT NULL DEFAULT '')",
            0,
        )
        driver.execute(null, "INSERT INTO Departments (id, description) VALUES (1, 'ΚΑΦΕΔΕΣ')", 0)
        for (id in 1..250) driver.execute(null, "INSERT INTO PriceLookups (id, description, department) VALUES ($id, 'ΚΑΦΕΣ $id', 1)", 0)

        val source = PluSearchCallable(PluRepository(driver), "ΚΑΦΕΣ")()
        val page = source.load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page
        assertEquals(100, page.data.size)
        assertEquals(1, page.data.first().id)
        assertEquals(101, page.nextKey)
        val last = source.load(PagingSource.LoadParams.Append(201, 100, false)) as PagingSource.LoadResult.Page
        assertEquals(50, last.data.size)
        assertEquals(null, last.nextKey)
    }

    @Test
    fun refreshAfterScrollingLoadsTheAnchorPage() = runBlocking {
        val source = PluPagingSourceFactory(List(250) { PLU(it + 1, "PLU ${it + 1}") })()
        val first = source.load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(1, 100, false)) as PagingSource.LoadResult.Page
        // The user has scrolled to the 151st PLU: the refresh reloads its page, the second one.
        val state = PagingState(listOf(first, second), 150, PagingConfig(100), 0)
        val page = source.load(PagingSource.LoadParams.Refresh(source.getRefreshKey(state), 100, false)) as PagingSource.LoadResult.Page
        assertEquals(101, page.data.first().id)
    }
}
