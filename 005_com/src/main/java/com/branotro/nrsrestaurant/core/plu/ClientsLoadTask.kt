/*
 * Builds a new paging source for client search each time it is invoked. It hands
 * LicenceUtils.createPager the repository database, the IO dispatcher, and two queries taken from
 * the repository and the search text.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.Clients
import kotlinx.coroutines.Dispatchers

class ClientsLoadTask(private val repository: PosRepository, private val query: String) : Function0<PagingSource<Int, Clients>> {
    override fun invoke(): PagingSource<Int, Clients> = LicenceUtils.createPager(
        database = repository.database,
        dispatcher = Dispatchers.IO,
        countQuery = clientsLoadPage(repository),
        query = clientsSearchPage(
            repository = repository,
            query = query
        )
    )
}
