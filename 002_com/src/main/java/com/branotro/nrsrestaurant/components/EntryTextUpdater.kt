/*
 * A reusable text-change callback that swaps one row's Subcategory for a copy with the new
 * description, which the snapshot list then observes.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Subcategory

class EntryTextUpdater(
    private val entries: SnapshotStateList<Subcategory>,
    private val rowNumber: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        entries[rowNumber] = entries[rowNumber].copy(description = value)
    }
}
