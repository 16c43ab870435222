/*
 * Forwards true downstream for values above zero and false for zero or negatives.
 */
package com.branotro.nrsrestaurant.core.repository

import kotlinx.coroutines.flow.FlowCollector

class PositiveCheckCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) = downstream.emit(value > 0L)
}
