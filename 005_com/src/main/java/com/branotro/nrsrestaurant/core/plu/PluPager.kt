/*
 * Acts as the Paging source factory, building a PagingSource over the repository's database, on
 * the IO dispatcher, from a loader and a query-bound fetcher.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.Dispatchers

class PluPager(
    private val syncer: PosRepository,
    private val query: String?,
) : () -> PagingSource<Int, PluWithDepartment> {

    /**
     * A fresh source is built on every call because Paging cannot reuse an invalidated
     * PagingSource.
     */
    override fun invoke(): PagingSource<Int, PluWithDepartment> {
        return LicenceUtils.createPager(
            database = syncer.database,
            context = Dispatchers.IO,
            loader = PluPageLoader(syncer),
            fetcher = PluPageFetcher(syncer, query),
        )
    }
}
