/*
 * Turns a search query into a flow of paged PLU results for one department, using one of two
 * sources. When the repository reports local filtering, it filters the in-memory PLU list and
 * pages it through PluPagingSourceFactory. Otherwise it pages database results through
 * PluPagerProvider, which also receives the optional group id. Either way, the chosen flow is
 * forwarded to the collector until collection is cancelled.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.codec.stripDiacritics
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

internal class PluSearchFlowLambda(
    private val repo: PosRepository,
    private val departmentId: Int,
    private val pluGroupId: Int?
) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<PluWithDepartment>>, query: String) {
        val mappedFlow: Flow<PagingData<PluWithDepartment>> = if (repo.usesLocalFilter()) {
            // Filters the in-memory PLU list instead of querying the database
            val normalized = stripDiacritics(query)
            // A PLU is kept only if its description contains the normalized query case-sensitively
            // and it belongs to the department. If repo.dpts has no department with that id, every
            // PLU is dropped and the list is empty.
            val localItems =
                repo.plus.filter { it.description.contains(normalized, ignoreCase = false) && it.department == departmentId }
                    .mapNotNull { plu ->
                        repo.dpts.firstOrNull { it.id == departmentId }
                            ?.let { plu.withDepartment(it) }
                    }
            // With pageSize 100 and maxSize 300, Paging holds about three pages before it drops
            // distant ones.
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    maxSize = 300,
                    enablePlaceholders = false,
                ),
                pagingSourceFactory = PluPagingSourceFactory(localItems),
            ).flow
        } else {
            // distinctUntilChanged skips a PagingData that equals the one emitted just before it.
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    maxSize = 300,
                    enablePlaceholders = true
                ),
                pagingSourceFactory = PluPagerProvider(repo, departmentId, query, pluGroupId)
            ).flow.distinctUntilChanged()
        }
        collector.emitAll(mappedFlow)
    }
}
