/*
 * Toggles a component's membership in a snapshot list. An absent component is appended and a
 * present one has one equal entry removed, so two calls restore the list.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentCheckToggle(
    private val selected: SnapshotStateList<Components>,
    private val component: Components
) : () -> Unit {
    override fun invoke() {
        if (!selected.contains(component))
            selected.add(component)
        else
            selected.remove(component)
    }
}
