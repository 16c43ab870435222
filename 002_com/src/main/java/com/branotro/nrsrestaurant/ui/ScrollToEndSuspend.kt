package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.y
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

suspend fun ScrollToEndSuspend(itemsListState: y, items: SnapshotStateList<Components>) {
    // items.size is one past the last index, so this targets the end of the list.
    itemsListState.b(items.size)
}
