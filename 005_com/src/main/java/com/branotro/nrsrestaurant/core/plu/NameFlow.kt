/*
 * Maps a flow of name rows to a flow of their name strings by wrapping the collector. It emits one
 * string per row, in upstream order.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.queries.NameRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NameFlow(
    private val upstream: Flow<NameRow>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(NameCollector(collector))
    }
    private class NameCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<NameRow> {
        override suspend fun emit(value: NameRow) {
            downstream.emit(value.name)
        }
    }
}
