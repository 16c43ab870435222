/*
 * Emits one decoded LicenceData per upstream licence row, decoding lazily as each row arrives.
 */
package com.branotro.nrsrestaurant.core.lookup

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.data.decodeLicenceData
import com.branotro.nrsrestaurant.database.LicenceKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LicenceDataFlow(
    private val source: Flow<LicenceKey?>
) : Flow<LicenceData?> {

    override suspend fun collect(collector: FlowCollector<LicenceData?>) {
        source.collect { row ->
            val decoded = row?.key?.let { raw: String ->
                decodeLicenceData(raw)
            }
            collector.emit(decoded)
        }
    }
}
