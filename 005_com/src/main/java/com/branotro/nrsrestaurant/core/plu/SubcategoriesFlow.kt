/*
 * Streams a department's subcategories into the given collector. The query is run again each time
 * its table changes, and each result list is built on the IO dispatcher.
 */
package com.branotro.nrsrestaurant.core.plu

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SubcategoriesFlow(private val repository: PosRepository) {

    suspend operator fun invoke(
        collector: FlowCollector<List<Subcategory>>,
        dpt: DPT?
    ) {
        // emitAll keeps collecting for as long as the query flow keeps observing, so invoke
        // suspends until its caller is cancelled.
        collector.emitAll(
            repository.database.subcategoryQueries.selectByDepartment(
                dpt?.id ?: 0,
                SubcategoryFunctionRef
            ).asFlow().mapToList(Dispatchers.IO)
        )
    }
}
