package com.branotro.nrsrestaurant.core.printing

import androidx.e.H
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Streams H-wrapped department PLUs from the repository into the supplied collector.
 */
class PluDepartmentCollector(private val viewModel: PosViewModel) {
    suspend operator fun invoke(collector: FlowCollector<H<PluWithDepartment>>, ids: Pair<Int, Int?>) {
        // A null subcategory id is passed on unchanged together with the department id; the
        // repository decides what null means.
        val (departmentId, subcategoryId) = ids
        collector.emitAll(viewModel.repository.getPluWithDepartments(departmentId, subcategoryId))
    }
}
