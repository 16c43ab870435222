package com.branotro.nrsrestaurant.core.repository

import com.branotro.nrsrestaurant.clients.ProductKeyRecord
import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<ProductKeyRecord> {

    /**
     * Forwards only the product key, which may be null, and drops the rest of the record.
     */
    override suspend fun emit(value: ProductKeyRecord) =
        downstream.emit(value.productkey)
}
