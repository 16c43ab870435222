/*
 * Turns a flow of Long values into a flow of flags, one per value and in order. For example, 3
 * gives true, while 0 and -2 give false.
 */
package com.branotro.nrsrestaurant.core.plu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PositiveLongFlow(
    private val upstream: Flow<Long>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PositiveLongCollector(collector))
    }
    private class PositiveLongCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            downstream.emit(value > 0L)
        }
    }
}
