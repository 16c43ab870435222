package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

/**
 * Flips membership of item: it is removed if present, otherwise added. Matching uses equals, and
 * remove drops only the first match.
 */
internal class ToggleSelectionAction(
    private val selectedItems: SnapshotStateList<Components>,
    private val item: Components,
) : () -> Unit {
    override fun invoke() {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
    }
}
