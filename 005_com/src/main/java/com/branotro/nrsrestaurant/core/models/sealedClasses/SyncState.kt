package com.branotro.nrsrestaurant.core.models.sealedClasses

/**
 * State of the licence/online check: not yet run, running, or finished offline or online.
 */
sealed class SyncState {
    data object Idle : SyncState()
    data object Syncing : SyncState()
    data object Offline : SyncState()
    data object Online : SyncState()
}
