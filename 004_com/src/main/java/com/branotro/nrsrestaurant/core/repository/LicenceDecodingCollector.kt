/*
 * Adapts a collector of decoded licences to accept raw licence strings, decoding each non-null one
 * and passing null through unchanged.
 */
package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.codec.LicenceUtils
import kotlinx.coroutines.flow.FlowCollector

class LicenceDecodingCollector(
    private val downstream: FlowCollector<LicenceData?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) =
        downstream.emit(value?.let(LicenceUtils::decodeLicence))
}
