/*
 * Wraps a flow of raw licence strings so collectors receive decoded licence data, decoding each
 * value lazily as the upstream is collected.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LicenceFlow(
    private val upstream: Flow<String?>
) : Flow<LicenceData?> {

    override suspend fun collect(collector: FlowCollector<LicenceData?>) {
        upstream.collect(LicenceDecodingCollector(collector))
    }
}
