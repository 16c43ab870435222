package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address

/**
 * Removes one address from the list.
 */
internal class RemoveItemAction(
    private val items: SnapshotStateList<Address>,
    private val item: Address,
) : Function0<Unit> {
    public override fun invoke() {
        // remove drops only the first element equal to item, and does nothing if none is found.
        items.remove(item)
    }
}
