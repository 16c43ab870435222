package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

/**
 * Row click of the extras picker: makes this component the one choice of its group, stored in
 * selectedMap under the group name.
 */
internal class SelectComponentClick(
    private val selectedMap: SnapshotStateMap<String, Components?>,
    private val component: Components,
    private val item: GroupWithComponents,
) : () -> Unit {
    override fun invoke() {
        selectedMap[item.group.name] = component
    }
}
