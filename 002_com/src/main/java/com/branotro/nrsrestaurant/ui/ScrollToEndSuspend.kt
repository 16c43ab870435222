/*
 * Suspends while the list animates to index items.size, one position past the last current
 * element.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

suspend fun ScrollToEndSuspend(itemsListState: LazyListState, items: SnapshotStateList<Components>) {
    itemsListState.animateScrollToItem(items.size)
}
