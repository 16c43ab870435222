package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.clients.ClientDao
import com.branotro.nrsrestaurant.core.models.dataClasses.LicenceData
import com.branotro.nrsrestaurant.json.decodeLicence
import kotlinx.coroutines.flow.FlowCollector

class LicenceDecodingCollector(
    private val downstream: FlowCollector<LicenceData?>
) : FlowCollector<ClientDao?> {

    /**
     * A null record or a null licencekey emits null without calling decodeLicence.
     */
    override suspend fun emit(value: ClientDao?) =
        downstream.emit(value?.licencekey?.let(::decodeLicence))
}
