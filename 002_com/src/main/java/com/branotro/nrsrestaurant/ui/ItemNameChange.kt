/*
 * Handles edits to the address line of a row: it uppercases the text, copies the captured item
 * with it, and sets that copy at index in the shared list.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address

internal class ItemNameChange(
    private val items: SnapshotStateList<Address>,
    private val index: Int,
    private val item: Address,
) : Function1<String, Unit> {
    public override fun invoke(p1: String) {
        items.set(
            index = index,
            element = item.copy(
                address = p1.uppercase(),
            ),
        )
    }
}
