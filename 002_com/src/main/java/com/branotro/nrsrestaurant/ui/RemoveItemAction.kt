package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables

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

/**
 * Removes a table category from the selected categories and drops its id from every table row.
 */
class RemoveCategoryAction(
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

/** The category form of the remove action, under the same name for its callers. */
fun RemoveItemAction(selectedItems: SnapshotStateList<TableCategory>, item: TableCategory, rows: SnapshotStateList<Tables>): () -> Unit =
    RemoveCategoryAction(selectedItems, item, rows)

/**
 * Removes a component group row and its id list at the same index.
 */
internal class RemoveComponentGroupAction(
    private val componentsState: SnapshotStateList<GroupComponent>,
    private val removeToIndex: Int,
    private val componentGroupsState: SnapshotStateList<SnapshotStateList<Int>>,
) : () -> Unit {


    override fun invoke() {
        // Both lists are removed at the same index, so each component keeps its matching group
        // list.
        componentsState.removeAt(removeToIndex)
        // Must mirror the removal above, or the groups would shift against their components.
        componentGroupsState.removeAt(removeToIndex)
    }
}

/** The component-group form of the remove action, under the same name for its callers. */
internal fun RemoveItemAction(componentsState: SnapshotStateList<GroupComponent>, removeToIndex: Int, componentGroupsState: SnapshotStateList<SnapshotStateList<Int>>): () -> Unit =
    RemoveComponentGroupAction(componentsState, removeToIndex, componentGroupsState)
