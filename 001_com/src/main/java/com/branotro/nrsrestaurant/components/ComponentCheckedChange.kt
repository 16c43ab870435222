/*
 * Checkbox callback that ignores the passed boolean and flips the component's membership in the
 * selected list by equality.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentCheckedChange(private val selectedComponents: SnapshotStateList<Components>, private val component: Components) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Only the first equal entry is removed, so any duplicates stay.
        if (selectedComponents.contains(component)) selectedComponents.remove(component) else selectedComponents.add(component)
    }
}
