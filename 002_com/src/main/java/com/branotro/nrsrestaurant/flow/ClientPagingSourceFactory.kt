package com.branotro.nrsrestaurant.flow

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.model.Clients

/** Builds a fresh keyed paging source of the clients matching [input], as the pager needs after each invalidation. */
internal class ClientPagingSourceFactory(
    private val owner: RestaurantViewModel,
    private val input: String,
) : () -> PagingSource<Int, Clients> {
    override fun invoke(): PagingSource<Int, Clients> = owner.clientsPagingSource(input)
}
