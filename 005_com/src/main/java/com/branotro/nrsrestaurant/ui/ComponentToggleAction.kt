/*
 * When invoked as a no-argument callback, adds the component to the snapshot list if it is absent
 * and removes one equal entry if it is present, so two calls restore the list.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentToggleAction(
    private val list: SnapshotStateList<Components>,
    private val component: Components,
) : () -> Unit {
    override fun invoke() {
        if (!list.contains(component)) list.add(component)
        else list.remove(component)
    }
}
