package com.branotro.nrsrestaurant.flow

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.factory.toPluWithDepartment
import com.branotro.nrsrestaurant.factory.toQueue
import com.branotro.nrsrestaurant.factory.toSubcategory
import com.branotro.nrsrestaurant.factory.toTable
import com.branotro.nrsrestaurant.factory.toTableCategories
import com.branotro.nrsrestaurant.model.PluWithDepartment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RestaurantViewModel(private val itemsQueries: ItemsQueries)
{
	internal fun getTableCategoriesFunction() = ::toTableCategories
	
	internal fun getTableFunction() = ::toTable
	
	internal fun getSubcategoryFunction() = ::toSubcategory
	
	internal fun getQueueFunction() = ::toQueue
	
	inner class PluSearchTask(
			private val categoryId: Int, private val string: String, private val filterId: Int?) : () ->
	PagingSource<Int, PluWithDepartment>
	{
		override fun invoke(): PagingSource<Int, PluWithDepartment> {
			// Each invocation builds a fresh paging source, as the pager requires after an
			// invalidation.
			return AppUtils.createKeyedPagingSource(
					itemsQueries,
					Dispatchers.IO,
					PluSearchCount(),
					PluSearchQuery(categoryId, string, filterId)
												   )
		}
		
		// Supplies the key boundaries of the pages for the keyed paging source
		inner class PluSearchCount
			: (Int?, Long) -> Query<Int>
		{
			override fun invoke(anchor: Int?, limit: Long): Query<Int> {
				return itemsQueries.pageBoundaries(anchor, limit)
			}
		}
		
		inner class PluSearchQuery(
				private val id: Int, private val string: String, private val filterId: Int?)
			: (Int?, Int?) -> Query<PluWithDepartment>
		{
			override fun invoke(beginInclusive: Int?, endExclusive: Int?): Query<PluWithDepartment> {
				return itemsQueries.searchPaged(
						id, beginInclusive, endExclusive,
						"%${
							AppUtils.stripDiacriticsUpper(
									string
														 )
						}%", filterId,
						::toPluWithDepartment
											  )
			}
		}
	}
	
	class ItemsPagerFactory(private val items: List<PluWithDepartment>) : () ->
	PagingSource<Int, PluWithDepartment>
	{
		override fun invoke(): PagingSource<Int, PluWithDepartment> {
			return ItemsPagingSource(items)
		}
		
		// Pages the in-memory list 100 items at a time, keyed by page number
		class ItemsPagingSource(private val items: List<PluWithDepartment>)
			: PagingSource<Int, PluWithDepartment>()
		{
			
			override suspend fun load(
					params: LoadParams<Int>): LoadResult<Int, PluWithDepartment> {
				val page = params.key ?: 0
				// Pages are fixed at 100 items: page 2 covers indices 200 until 300, clipped to
				// the list size by the next line.
				val startIndex = page * 100
				val endIndex = minOf(startIndex + 100, items.size)
				val pageItems = items.subList(startIndex, endIndex)
				// The last page is the one whose end reaches the list size; an empty list yields
				// one empty page with no next key.
				val nextKey = if (endIndex == items.size) null else page + 1
				val previousKey = if (page == 0) null else page - 1
				return LoadResult.Page(
						pageItems, previousKey, nextKey
								   )
			}
			
			override fun getRefreshKey(state: PagingState<Int, PluWithDepartment>): Int? {
				// Maps the anchored item back to its page, e.g. position 250 refreshes from page
				// 2, so the reload still shows it.
				return state.anchorPosition?.let { it / 100 }
			}
		}
	}
	
	inner class SearchFlowLambda(
			private val categoryId: Int) : suspend (FlowCollector<List<PluWithDepartment>>,
			String) -> Unit
	{
		override suspend fun invoke(
				collector: FlowCollector<List<PluWithDepartment>>, value: String) {
			collector.emitAll(
					itemsQueries.search(
							categoryId,
							"%${
								AppUtils.stripDiacriticsUpper(
										value
															 )
							}%",
							::toPluWithDepartment
										   ).asFlow().mapToList(
							Dispatchers.IO
														 )
				   )
		}
	}
}
