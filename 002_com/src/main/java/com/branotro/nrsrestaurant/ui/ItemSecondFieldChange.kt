/*
 * Builds the change handler for the second field pair of an address row. Column 0 writes the
 * uppercased text into floor, and any other column writes it into doorbell. The entry at index is
 * replaced with a copy of the captured item, so its other fields come from that captured value.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address

internal class ItemSecondFieldChange(
    private val items: SnapshotStateList<Address>,
    private val index: Int,
    private val column: Int,
    private val item: Address,
) : Function1<String, Unit> {
    public override fun invoke(p1: String) {
        items.set(
            index = index,
            element = if (column == 0) {
                item.copy(
                    floor = p1.uppercase(),
                )
            } else {
                item.copy(
                    doorbell = p1.uppercase(),
                )
            },
        )
    }
}
