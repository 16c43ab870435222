/*
 * Animates the lazy list to the last component's position and suspends until the scroll ends, so
 * it must run in a coroutine.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

private suspend fun scrollToLastItem(
    scrollState: LazyListState,
    components: SnapshotStateList<Components>
) {
    scrollState.animateScrollToItem(components.size - 1)
}
