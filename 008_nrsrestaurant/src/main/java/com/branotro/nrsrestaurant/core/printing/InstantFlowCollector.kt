/*
 * Adapts an Instant collector to take ExpiryTimeSource values, passing on verifiedTime when
 * present and time otherwise.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class InstantFlowCollector(
    private val collector: FlowCollector<Instant>
) : FlowCollector<ExpiryTimeSource> {
    override suspend fun emit(value: ExpiryTimeSource) {
        // Example: a value with a null verifiedTime emits its time instead.
        collector.emit(value.verifiedTime ?: value.time)
    }
}
