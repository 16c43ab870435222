/*
 * Click handler that toggles a single-choice extra across the whole map. The contains check scans
 * the values of every group, not only this one. A match anywhere empties the map; otherwise extra
 * is stored under this group's name, replacing that group's earlier choice.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

internal class ToggleExtraMapValue(
    private val selectedExtras: SnapshotStateMap<String, Components>,
    private val extra: Components,
    private val optionHolder: GroupWithComponents
) : () -> Unit {
    override fun invoke() {
        if (selectedExtras.values.contains(extra)) {
            // Deselecting clears every selected extra
            selectedExtras.values.clear()
        } else {
            selectedExtras.put(optionHolder.group.name, extra)
        }
    }
}
