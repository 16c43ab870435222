package com.branotro.nrsrestaurant.core.search

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** PLU screen paging in list mode: 100 PLUs a page, the last page short and without a next key. */
class PluPagingTest {
    @Test
    fun pagesOfHundred() = runBlocking {
        val plus = List(250) { PLU(it + 1, "PLU ${it + 1}") }
        val source = PluListPagingSourceFactory(plus)()
        val last = source.load(PagingSource.LoadParams.Refresh(2, 100, false)) as PagingSource.LoadResult.Page
        assertEquals(50, last.data.size)
        assertEquals(201, last.data.first().id)
        assertNull(last.nextKey)
    }

    @Test
    fun refreshAfterScrollingLoadsTheAnchorsPage() = runBlocking {
        val plus = List(250) { PLU(it + 1, "PLU ${it + 1}") }
        val source = PluListPagingSourceFactory(plus)()
        val first = source.load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(1, 100, false)) as PagingSource.LoadResult.Page
        val key = source.getRefreshKey(PagingState(listOf(first, second), 150, PagingConfig(100), 0))
        val page = source.load(PagingSource.LoadParams.Refresh(key, 100, false)) as PagingSource.LoadResult.Page
        assertEquals(101, page.data.first().id)
    }
}
