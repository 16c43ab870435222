/*
 * No-argument click handler that removes one equal entry if the component is in the selected list,
 * or adds it otherwise; it matches by equality, not by id.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentToggleClick(private val selectedComponents: SnapshotStateList<Components>, private val component: Components) : () -> Unit {
    override fun invoke() {
        if (selectedComponents.contains(component)) selectedComponents.remove(component) else selectedComponents.add(component)
    }
}
