/*
 * Maps a flow of NameHolder values to their name strings, one emission per upstream value, by
 * collecting the source with a collector that forwards each name downstream.
 */
package com.branotro.nrsrestaurant.flow

import com.branotro.nrsrestaurant.pricelookup.NameHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NameFlow(
    private val source: Flow<NameHolder>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(NameCollector(collector))
    }

    private class NameCollector(
        private val downstream: FlowCollector<String>
    ) : FlowCollector<NameHolder> {

        override suspend fun emit(value: NameHolder) {
            downstream.emit(value.name)
        }
    }
}
