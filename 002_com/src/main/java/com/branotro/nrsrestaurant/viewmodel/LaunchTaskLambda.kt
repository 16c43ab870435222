/*
 * Runs a suspending action against the SyncManager that managerOf returns.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.sync.SyncManager

internal suspend fun MainViewModel.LaunchTaskLambda(
    action: suspend (SyncManager) -> Unit,
) = action(managerOf())
