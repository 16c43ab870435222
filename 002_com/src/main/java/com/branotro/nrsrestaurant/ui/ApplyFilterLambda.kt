/*
 * Packages a PLU, its enabled and visible flags and an index list as a suspend function that
 * passes them unchanged to SyncManager.sendRequest.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.sync.SyncManager

internal class ApplyFilterLambda(
    private val item: PLU,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val indices: List<Int>,
) : suspend (SyncManager) -> Unit {
    override suspend fun invoke(it: SyncManager) {
        it.sendRequest(item, enabled, visible, indices)
    }
}
