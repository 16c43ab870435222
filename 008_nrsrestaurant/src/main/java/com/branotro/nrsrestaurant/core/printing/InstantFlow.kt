/*
 * Cold flow of Instants built on a flow of ExpiryTimeSource values; each collect subscribes to the
 * source again and maps every element through InstantFlowCollector.
 */
package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.time.ExpiryTimeSource
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstantFlow(
    private val source: Flow<ExpiryTimeSource>
) : Flow<Instant> {
    override suspend fun collect(collector: FlowCollector<Instant>) {
        source.collect(InstantFlowCollector(collector))
    }
}
