/*
 * This predicate is true only for the Offline and Online sync states.
 */
package com.branotro.nrsrestaurant.core.plu

import com.branotro.nrsrestaurant.core.models.sealedClasses.SyncState

internal val ModeMatchLambda: suspend (SyncState) -> Boolean = { mode ->
    mode == SyncState.Offline || mode == SyncState.Online
}
