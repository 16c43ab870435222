/*
 * Toggles a Components in a shared selection list, matching by id rather than by object equality.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

internal class ToggleComponentAction(
    private val components: Components,
    private val selectedIndex: SnapshotStateList<Components>
) : () -> Unit {
    override operator fun invoke() {

        val id = components.id

        when {
            // Every entry with that id is removed; with none, the given object is appended.
            selectedIndex.any { it.id == id } ->
                selectedIndex.removeAll(ComponentIdMatcher(id))

            else -> selectedIndex.add(components)
        }
    }
}
