/*
 * Turns a flow of licence responses into a flow of decoded licence data by wrapping the downstream
 * collector. Each upstream emission is read through LicenceUtils and passed on one for one, in the
 * same order.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.codec.LicenceUtils
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.queries.LicenceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LicenceDataFlow(
    private val upstream: Flow<LicenceResponse?>
) : Flow<LicenceData?> {
    override suspend fun collect(collector: FlowCollector<LicenceData?>) {
        upstream.collect(LicenceDataCollector(collector))
    }
    private class LicenceDataCollector(
        private val downstream: FlowCollector<LicenceData?>
    ) : FlowCollector<LicenceResponse?> {
        override suspend fun emit(value: LicenceResponse?) {
            // A null response, or a response whose licence is null, is emitted as null rather than
            // being dropped.
            downstream.emit(value?.licence?.let { LicenceUtils.readLicence(it) })
        }
    }
}
