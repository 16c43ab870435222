/*
 * Exposes a Flow of nullable strings as a Flow<String> by wrapping each downstream collector in
 * StringFlowCollector.
 */
package com.branotro.nrsrestaurant.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedFlow(private val source: Flow<String?>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(StringFlowCollector(collector))
    }
}
