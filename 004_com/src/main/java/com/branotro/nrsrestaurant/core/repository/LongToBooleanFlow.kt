/*
 * Maps each upstream number to a boolean through the positive-check collector: 5 gives true, 0 or
 * -3 give false.
 */
package com.branotro.nrsrestaurant.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongToBooleanFlow(private val upstream: Flow<Long>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PositiveCheckCollector(collector))
    }
}
