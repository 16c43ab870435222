/*
 * Adapts a flow of Long values into a flow of Boolean values, one per source value.
 */
package com.branotro.nrsrestaurant.core.lookup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow(private val source: Flow<Long>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Collection is lazy: the source is collected only when this flow is, and each value
        // passes through the wrapping collector.
        source.collect(BooleanFlowCollector(collector))
    }
}
