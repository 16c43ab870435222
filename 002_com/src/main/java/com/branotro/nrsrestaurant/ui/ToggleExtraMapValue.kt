package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

/**
 * Selects extra for its group, or deselects it if it is already that group's choice.
 */
internal class ToggleExtraMapValue(
    private val selectedExtras: SnapshotStateMap<String, Components>,
    private val extra: Components,
    private val optionHolder: GroupWithComponents
) : () -> Unit {
    override fun invoke() {
        // Only this group's entry is looked at, so other groups keep their choices.
        if (selectedExtras[optionHolder.group.name] == extra) {
            selectedExtras.remove(optionHolder.group.name)
        } else {
            selectedExtras.put(optionHolder.group.name, extra)
        }
    }
}
