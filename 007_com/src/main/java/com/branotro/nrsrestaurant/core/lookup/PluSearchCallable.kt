/*
 * Each invoke builds a new PagingSource through AppJson.safeQuery, combining PluSearchBoundaries
 * and PluSearchLambda bound to the same repository. This fits Paging's rule that an invalidated
 * source is never reused.
 */
package com.branotro.nrsrestaurant.core.lookup

import androidx.paging.PagingSource
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.data.AppJson
import kotlinx.coroutines.Dispatchers

class PluSearchCallable constructor(
    private val owner: PluRepository,
    private val query: String,
) : () -> PagingSource<Int, PluWithDepartment> {

    /** @return [PagingSource] for the PLU search query, run on the IO dispatcher */
    override fun invoke(): PagingSource<Int, PluWithDepartment> {
        return AppJson.safeQuery(
            owner.pluDao,
            Dispatchers.IO,
            PluSearchBoundaries(owner),
            PluSearchLambda(owner, query),
        )
    }
}
