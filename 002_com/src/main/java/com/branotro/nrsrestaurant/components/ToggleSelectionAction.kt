package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.PluWithDepartmentName

/**
 * Flips membership of item: it is removed if present, otherwise added. Matching uses equals, and
 * remove drops only the first match.
 */
internal class ToggleSelectionAction(
    private val selectedItems: SnapshotStateList<Components>,
    private val item: Components,
) : () -> Unit {
    override fun invoke() {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
    }
}

/**
 * Click action that flips one item's membership in the shared selection list.
 */
class ToggleIdSelectionAction(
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

/** The id form of the toggle (a PLU's id in the selected ids), under the same name for its callers. */
fun ToggleSelectionAction(selectedIds: SnapshotStateList<Int>, item: PluWithDepartmentName): () -> Unit =
    ToggleIdSelectionAction(selectedIds, item)
