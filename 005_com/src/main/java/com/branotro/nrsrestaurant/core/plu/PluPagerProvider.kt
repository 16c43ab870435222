/*
 * Gives the Paging library a PagingSource built by createPager on Dispatchers.IO. A count query
 * and a page query are paired, and both share the same department, search text and optional group
 * filter.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.codec.createPager
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.Dispatchers

internal class PluPagerProvider(private val repo: PosRepository, private val departmentId: Int, private val query: String, private val pluGroupId: Int?): () -> PagingSource<Int, PluWithDepartment> {
    override fun invoke(): PagingSource<Int, PluWithDepartment> {
        // A new source is built on every call because Paging needs a fresh PagingSource after each
        // invalidation.
        return createPager(
            database = repo.database,
            queryContext = Dispatchers.IO,
            countQuery = PluCountQuery(repo, departmentId, query, pluGroupId),
            transacter = PluPageQuery(repo, departmentId, query, pluGroupId)
        )
    }
}
