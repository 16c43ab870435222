package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

// Toggles the component by id: removes every entry with the same id, or adds it if none is present
class ComponentToggleAction(private val component: Components, private val selectedComponents: SnapshotStateList<Components>) : (Boolean) -> Unit {
    /**
     * The checked argument is ignored; the list's current state alone decides whether to add or
     * remove, so duplicates sharing an id are all cleared.
     */
    override fun invoke(checked: Boolean) {
        val id = component.id
        if (selectedComponents.any {it.id == id })
            selectedComponents.removeAll {it.id == id}
        else selectedComponents.add(component)
    }
}
