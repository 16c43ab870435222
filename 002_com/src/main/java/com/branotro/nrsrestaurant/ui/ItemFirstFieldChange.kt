/*
 * Builds the change handler for the first field pair of an address row. Column 0 writes the
 * uppercased text into city, and any other column writes it into postalCode. Either way the entry
 * at index is replaced with a copy of the captured item, so its other fields come from that
 * captured value.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address

internal class ItemFirstFieldChange(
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
                    city = p1.uppercase(),
                )
            } else {
                item.copy(
                    postalCode = p1.uppercase(),
                )
            },
        )
    }
}
