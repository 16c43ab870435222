/*
 * Turns a search query for one category into a paged item stream and hands it to the caller's
 * collector. In demo mode it filters the view model's cached items in memory and pages that list;
 * otherwise it pages results from the view model's search task.
 */
package com.branotro.nrsrestaurant.flow

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.PluWithDepartment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class FilteredItemsFlow(
    private val owner: RestaurantViewModel,
    private val categoryId: Int,
    private val subcategoryId: Int?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<PluWithDepartment>>,
        query: String
    ) {
        val flow = if (owner.isDemoMode()) {
            // The query is normalized and matched case-sensitively, so descriptions must already
            // be in that form; if no cached department has the category id, every item is dropped.
            val filteredData = owner.cachedItems.filter { item ->
                item.description.contains(AppUtils.stripDiacriticsUpper(query), false) && item.department == categoryId
            }.mapNotNull { filtered ->
                owner.cachedDepartments.find { dep -> dep.id == categoryId }?.let { dep ->
                    filtered.applyUpdate(dep)
                }
            }

            // A maxSize of 300 with 100-item pages keeps at most three pages loaded.
            Pager(
                PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = false,
                    maxSize = 300
                ),
                pagingSourceFactory = RestaurantViewModel.ItemsPagerFactory(filteredData)
            ).flow

        } else {
            Pager(
                PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = true,
                    maxSize = 300
                ),
                pagingSourceFactory = owner.PluSearchTask(
                    categoryId,
                    query,
                    subcategoryId
                )
            ).flow.distinctUntilChanged()
        }

        // Suspends while the chosen flow is collected, so invoke returns only when that flow ends
        // or is cancelled.
        collector.emitAll(flow)
    }
}
