/*
 * Wraps a downstream collector so that maps keyed by department reach it keyed by a label and id
 * pair instead, rewriting the keys on each emit before forwarding.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.dpt_label
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.getString

class DptMapCollector<T>(
    private val downstream: FlowCollector<Map<Pair<String, Int>, T>>
): FlowCollector<Map<DPT, T>> {

    override suspend fun emit(value: Map<DPT, T>) {
        // Re-keys each department by its localized display label and its id
        val mapped = value.mapKeys { (dpt, _) ->
            val label = getString(Res.string.dpt_label)
            // Department "Bar" with id 3 becomes ("<label> : Bar, 3", 3); departments sharing
            // description and id collapse into one entry.
            Pair("$label : ${dpt.description}, ${dpt.id}", dpt.id)
        }
        downstream.emit(mapped)
    }
}
