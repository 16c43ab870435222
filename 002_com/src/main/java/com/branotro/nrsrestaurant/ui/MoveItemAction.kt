/*
 * Moves one id inside the group's list at moveFromIndex. From [5,8,9], moving from 0 to 2 removes
 * 5 and reinserts it, giving [8,9,5], so toIndex counts positions after the removal.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class `MoveItemAction`(
    private val componentGroupsState: SnapshotStateList<SnapshotStateList<Int>>,
    private val moveFromIndex: Int,
) : (Int, Int) -> Unit {


    override fun invoke(
        fromIndex: Int,
        toIndex: Int,
    ) {
        val item = componentGroupsState[moveFromIndex].removeAt(fromIndex)
        componentGroupsState[moveFromIndex].add(toIndex, item)
    }
}
