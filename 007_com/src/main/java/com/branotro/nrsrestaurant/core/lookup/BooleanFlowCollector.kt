/*
 * Wraps a Boolean collector so that it can receive Long values.
 */
package com.branotro.nrsrestaurant.core.lookup

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Long> {
    /**
     * Only values above zero become true, so both 0 and negative numbers give false.
     */
    override suspend fun emit(value: Long) = downstream.emit(value > 0)
}
