package com.branotro.nrsrestaurant.core.lookup

import androidx.e.H
import androidx.e.I
import androidx.e.J
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class PluCollector internal constructor(
    private val owner: PluRepository,
) {
    suspend operator fun FlowCollector<J<PluWithDepartment>>.invoke(query: String) {
        // Pages hold 100 items, at most 300 are kept, and placeholders fill positions that are not
        // loaded.
        val paging = H(
            I(pageSize = 100, maxSize = 300, enablePlaceholders = true),
            pagingSourceFactory = PluSearchCallable(owner, query),
        ).a().distinctUntilChanged()
        emitAll(paging)
    }
}
