/*
 * Click callback that toggles an item's id in the shared selection list: it is removed when
 * present, otherwise appended.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

internal class ToggleSelectionAction(
    private val selectedIds: SnapshotStateList<Int>,
    private val item: PluWithDepartmentName
) : Function0<Unit> {
    override fun invoke() {
        if (selectedIds.contains(item.id)) {
            selectedIds.remove(item.id)
            return

        }
        // Checking first keeps this path from adding duplicates.
        selectedIds.add(item.id)

    }
}
