/*
 * Toggles one PLU's id in the shared selectedIds list; implementing () -> Unit lets it serve
 * directly as a click handler.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PluWithDepartment

internal class ToggleSelectedIdAction(
    private val selectedIds: SnapshotStateList<Int>,
    private val subCategory: PluWithDepartment
) : () -> Unit {
    override operator fun invoke() {
        // Checking first keeps this action from adding an id twice; clicking id 7 twice adds it
        // and then removes it.
        if (selectedIds.contains(subCategory.id)) {
            selectedIds.remove(subCategory.id)
        } else {
            selectedIds.add(subCategory.id)
        }
    }
}
