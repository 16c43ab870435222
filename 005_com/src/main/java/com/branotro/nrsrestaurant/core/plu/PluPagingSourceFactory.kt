/*
 * Hands Pager a new PluPagingSource over the same fixed list each time one is requested, so a
 * refresh pages the same items again.
 */
package com.branotro.nrsrestaurant.core.plu

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment

internal class PluPagingSourceFactory(
    private val items: List<PluWithDepartment>,
) : () -> PagingSource<Int, PluWithDepartment> {
    override fun invoke(): PagingSource<Int, PluWithDepartment> = PluPagingSource(items)
}
