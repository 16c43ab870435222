/*
 * Marks the group at index as selected by writing it into shared state, so readers of
 * selectedGroup recompose with the new group.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

private class SelectGroupAction(
    private val groups: List<GroupWithComponents>,
    private val index: Int,
    private val selectedGroup: MutableState<GroupWithComponents?>
) : Function0<Unit> {
    override fun invoke() {
        selectedGroup.value = groups[index]
    }
}
