/*
 * Reconciles the stored tables and sections with edited lists by id. Entries missing from the
 * edited lists are deleted first; then changed entries are updated and new ones are inserted, with
 * their text trimmed before saving.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.flow.RestaurantViewModel
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

suspend fun RestaurantViewModel.SyncSettingsAction(tables: List<Components>, sections: List<GroupWithComponents>, tablesState: State<List<Components>>, sectionsState: State<List<GroupWithComponents>>) {

    // Copies taken up front keep the diff stable if the observed state changes while the
    // suspending calls run.
    val currentTables = tablesState.value.toList()
    val currentSections = sectionsState.value.toList()

    currentTables.filter { current -> tables.none { it.id == current.id } }.forEach { deleteComponent(it.id) }
    currentSections.filter { current -> sections.none { it.group.id == current.group.id } }.forEach { deleteComponentGroup(it.group.id) }

    tables.forEach {
        // Equality is checked before trimming, so a description of "A " against a stored "A"
        // counts as changed and is saved as "A"; entries that are unchanged cause no call.
        if (currentTables.any { current -> current.id == it.id && current != it }) {
            updateComponent(it.copy(description = it.description.trim()))
        } else if (currentTables.none { current -> current.id == it.id }) {
            insertComponent(it.copy(description = it.description.trim()))
        }
    };
    sections.forEach {
        if (currentSections.any { current -> current.group.id == it.group.id && current != it }) {
            updateComponentGroup(it.copy(group = it.group.copy(name = it.group.name.trim())))
        } else if (currentSections.none { current -> current.group.id == it.group.id }) {
            insertComponentGroup(it.copy(group = it.group.copy(name = it.group.name.trim())))
        }
    }
}
