/*
 * Supplies paged PLU rows for one department that match a search string, as a suspend function
 * that emits into a flow collector. When the repository reports no cached PLUs, a Pager loads
 * pages from PluLookupSupplier using the query and optional marker. Otherwise the cached pluList
 * is filtered in memory, each item is joined to its department, and the list is paged through
 * PluListSupplier. Either way the chosen flow is emitted into the collector.
 */
package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class PluDepartmentFlow constructor(
    private val owner: PluRepository,
    private val departmentId: Int,
    private val optionalId: Int?,
) : suspend (FlowCollector<PagingData<PluWithDepartment>>, String) -> Unit {
    // This specific invoke operator handles the Flow creation logic
    override suspend fun invoke(
        pluDao: FlowCollector<PagingData<PluWithDepartment>>,
        s: String,
    ) {
        // The branch is chosen on each invoke, so once the cache is filled, later calls take the
        // in-memory path.
        val pagingFlow = if (!owner.hasCachedPlus()) {
            // Pages hold 100 items and at most 300 are kept loaded, which is three pages;
            // distinctUntilChanged drops an emission equal to the one before it.
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = true,
                    maxSize = 300,
                ),
                pagingSourceFactory = PluLookupSupplier(
                    owner = owner,
                    groupId = departmentId,
                    query = s,
                    marker = optionalId,
                ),
            ).flow.distinctUntilChanged()
        } else {
            // Main logic for filtering and mapping
            val filteredDictionaryPlus = owner.pluList.filter {
                // This is a case-sensitive in-memory substring match, so a query containing % or _
                // is compared literally.
                it.description.contains(s) && it.department == departmentId
            }.mapNotNull {
                // The department is looked up again for each item; if departmentList has no entry
                // for departmentId, every item is dropped and the paged list is empty.
                owner.departmentList.find { dept -> departmentId == dept.id }?.let { department -> it.withDepartment(department) }
            }

            // Placeholders are off here, unlike in the lookup path.
            Pager(
                config = PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = false,
                    maxSize = 300,
                ),
                pagingSourceFactory = PluListSupplier(filteredDictionaryPlus),
            ).flow
        }
        // This suspends until the paging flow completes or collection is cancelled.
        pluDao.emitAll(pagingFlow)
    }
}
