package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.sync.SyncManager

/** Hands the selections to the sync manager, telling it whether [filter] is the current state value. */
internal class SelectionUpdateLambda(
    private val filter: DPT,
    private val selections: List<Pair<Subcategory, List<Int>>>,
    private val filterState: State<DPT>
) : suspend SyncManager.() -> Unit {
    override suspend fun invoke(syncManager: SyncManager) {
        // The second argument is true only while the state still holds this same filter, so a
        // filter replaced before the job runs is flagged as stale.
        syncManager.printOrder(filter, filterState.value == filter, selections)
    }
}
