package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables

class RemoveItemAction(
    private val selectedItems: SnapshotStateList<TableCategory>,
    private val item: TableCategory,
    private val rows: SnapshotStateList<Tables>
) : Function0<Unit> {
    override fun invoke() {
        // Removes the first equal entry, or does nothing if the item is absent.
        selectedItems.remove(item)
        // Rows are updated even when the item was not selected. For example, categories [1, 2]
        // with item id 2 become [1].
        rows.indices.forEach { i ->
            rows[i] = rows[i].copy(categories = rows[i].categories - item.id)
        }
    }
}
