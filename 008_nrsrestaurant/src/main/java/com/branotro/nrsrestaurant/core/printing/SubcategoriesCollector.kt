/*
 * Forwards the subcategory lists the repository observes for one id into a caller-supplied
 * collector, one emission per list.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SubcategoriesCollector(private val viewModel: PosViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<Subcategory>>, id: Int) {
        // Suspends until the observed flow completes or the collecting coroutine is cancelled.
        collector.emitAll(viewModel.repository.observeSubcategories(id))
    }
}
