/*
 * When invoked as a callback, records the component as the chosen one for its group.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

class PutComponentAction(
    private val map: SnapshotStateMap<String, Components>,
    private val group: GroupWithComponents,
    private val component: Components,
) : () -> Unit {
    override fun invoke() {
        // Keyed by the group's name, so the map holds at most one component per group and a later
        // choice replaces the earlier one.
        map[group.group.name] = component
    }
}
