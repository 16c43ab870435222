/*
 * Replaces null strings with empty ones before forwarding, so downstream never sees null.
 */
package com.branotro.nrsrestaurant.core.repository

import kotlinx.coroutines.flow.FlowCollector

class StringFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) =
        downstream.emit(value.orEmpty())
}
