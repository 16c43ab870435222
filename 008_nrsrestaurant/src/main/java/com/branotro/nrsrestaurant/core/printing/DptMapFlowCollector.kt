/*
 * Adapts a downstream collector of maps keyed by label and id so that it can receive maps keyed by
 * DPT, translating each emission before forwarding it.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import kotlinx.coroutines.flow.FlowCollector
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.department_label
import org.jetbrains.compose.resources.getString

class DptMapFlowCollector<T>(
    private val collector: FlowCollector<Map<Pair<String, Int>, T>>,
) : FlowCollector<Map<DPT, T>> {
    // Re-keys each department by a label built from its name and id.
    override suspend fun emit(value: Map<DPT, T>) {
        val mapped = mutableMapOf<Pair<String, Int>, T>()
        for (entry in value.entries) {
            val dpt = entry.key
            // The key pairs the localized label text with the raw id; if two departments produce
            // the same label and id, the later entry overwrites the earlier one.
            mapped[getString(Res.string.department_label) + " : ${dpt.description}, ${dpt.id}" to dpt.id] = entry.value
        }

        collector.emit(mapped)
    }
}
