package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

/**
 * Click action that flips one item's membership in the shared selection list.
 */
class ToggleSelectionAction(
    private val selectedIds: SnapshotStateList<Int>,
    private val item: PluWithDepartmentName,
): () -> Unit {
    override fun invoke() {
        // remove drops only the first occurrence, so a duplicated id stays selected after one
        // toggle.
        if(selectedIds.contains(item.id)) selectedIds.remove(item.id)
        else selectedIds.add(item.id)
    }
}
