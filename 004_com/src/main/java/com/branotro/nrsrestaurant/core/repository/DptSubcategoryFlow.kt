/*
 * Streams a department's subcategories into a caller-supplied collector, emitting a new list
 * whenever the query is notified of changes.
 */
package com.branotro.nrsrestaurant.core.repository

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DptSubcategoryFlow(private val repository: RestaurantRepository) {

    suspend operator fun invoke(collector: FlowCollector<List<Subcategory>>, dpt: DPT?) {
        // A null department queries id 0; rows are mapped on the IO dispatcher.
        collector.emitAll(
            repository.queries.selectByDepartment(dpt?.id ?: 0, SubcategoryMapper)
                .asFlow()
                .mapToList(Dispatchers.IO)
        )
    }
}
