/*
 * Toggles a group in the shared selection by id: if any entry shares the group's id, all such
 * entries are removed; otherwise the group is appended once.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

import kotlin.collections.removeAll

class GroupToggleAction(
    private val group: GroupWithComponents,
    private val groups: SnapshotStateList<GroupWithComponents>
): () -> Unit {
    override fun invoke() {
        val exists = groups.any { it.group.id == group.group.id }
        if (exists) {
            groups.removeAll { it.group.id == group.group.id }
        } else {
            groups.add(group)
        }
    }
}
