/*
 * Each query-flow value resets checkout state to Idle and restarts the link.
 */
package com.branotro.nrsrestaurant.sync

internal suspend fun observeFlow(owner: SyncManager) =
    owner.queryFlow.collect(StateResetCollector(owner))
