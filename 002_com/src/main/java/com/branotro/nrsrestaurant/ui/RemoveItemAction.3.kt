package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.GroupComponent

internal class `RemoveItemAction`(
    private val componentsState: SnapshotStateList<GroupComponent>,
    private val removeToIndex: Int,
    private val componentGroupsState: SnapshotStateList<SnapshotStateList<Int>>,
) : () -> Unit {


    override fun invoke() {
        // Both lists are removed at the same index, so each component keeps its matching group
        // list.
        componentsState.removeAt(removeToIndex)
        // Must mirror the removal above, or the groups would shift against their components.
        componentGroupsState.removeAt(removeToIndex)
    }
}
