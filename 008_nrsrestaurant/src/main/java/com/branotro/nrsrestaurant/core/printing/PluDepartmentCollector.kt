/*
 * Streams the repository's PLU list as paging data, keeping only items of one department and,
 * optionally, one subcategory.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.paging.PagingData
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class PluDepartmentCollector(private val viewModel: PosViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<PluWithDepartment>>, ids: Pair<Int, Int?>) {
        // A null subcategoryId disables that filter: ids (3, null) keeps every PLU in department
        // 3, while (3, 7) also drops PLUs without a subcategory.
        val (departmentId, subcategoryId) = ids
        // Each list the repository emits is refiltered and wrapped as a fresh static PagingData.
        collector.emitAll(
            viewModel.repository.getPluList().map { plus ->
                PagingData.from(plus.filter { it.department == departmentId && (subcategoryId == null || it.subcategory?.id == subcategoryId) })
            }
        )
    }
}
