/*
 * Streams the subcategories under a category into a collector. The database query re-runs whenever
 * its tables change, and each result is mapped to a list on the IO dispatcher.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SubcategoryFlow(
    private val subcategoryRepository: PluRepository
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<List<Subcategory>>,
        category: DPT?
    ) {
        // A null category falls back to parentId 0.
        val subcategories = subcategoryRepository.forSubcategories().query(
            parentId = category?.id ?: 0,
            factory = SubcategoryRef
        ).asFlow().mapToList(Dispatchers.IO)
        // emitAll keeps forwarding new lists until collection is cancelled, so the caller stays
        // suspended in this call for that whole time.
        flowCollector.emitAll(subcategories)
    }
}
