package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.MenuItem

/** Adds the item's id to the selection, or removes it if already selected. */
internal class ToggleSelectionAction(
    private val selectedIds: SnapshotStateList<Int>,
    private val item: MenuItem,
) : () -> Unit {
    /**
     * Membership decides the toggle, so calling twice returns the selection to its prior state;
     * duplicates are never added by this action.
     */
    override fun invoke() {
        if (selectedIds.contains(item.id)) {
            selectedIds.remove(item.id)
        } else {
            selectedIds.add(item.id)
        }
    }
}
