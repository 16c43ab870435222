/*
 * Toggles a component's membership in a snapshot list, as a checkbox change handler.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

internal class ToggleSelectionCallback(
    private val selectedItems: SnapshotStateList<Components>,
    private val item: Components,
) : (Boolean) -> Unit {
    /**
     * The checked flag is ignored. Membership alone decides, so an absent item is added and a
     * present one removed.
     */
    override fun invoke(checked: Boolean) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
    }
}
