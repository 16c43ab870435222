/*
 * Removes the group component at index together with the order list at the same index, so both
 * lists stay aligned position by position.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent

private class RemoveItemAction(
    private val groupComponents: SnapshotStateList<GroupComponent>,
    private val index: Int,
    private val itemOrders: SnapshotStateList<SnapshotStateList<Int>>
) : Function0<Unit> {
    override fun invoke() {
        groupComponents.removeAt(index)
        itemOrders.removeAt(index)
    }
}
