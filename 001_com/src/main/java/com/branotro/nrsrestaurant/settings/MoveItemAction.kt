/*
 * Reorders the inner list at index, where toIndex counts positions after the removal, so moving 0
 * to 2 turns [a,b,c] into [b,c,a].
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.snapshots.SnapshotStateList

private class MoveItemAction(
    private val itemOrders: SnapshotStateList<SnapshotStateList<Int>>,
    private val index: Int
) : Function2<Int, Int, Unit> {
    override fun invoke(fromIndex: Int, toIndex: Int) {
        itemOrders[index].add(
            toIndex,
            itemOrders[index].removeAt(fromIndex)
        )
    }
}
