/*
 * Holds the Compose snapshot state behind a settings screen for component groups and thermal
 * printers, plus small helpers that read and write it. Factories create the individual state
 * holders, and thin getters and setters wrap their values. filterByQuery narrows components by a
 * search prefix. addItemToCategory keeps two index-aligned lists: group entries and, at the same
 * positions, the ids of each group's checked components. storeItemsForEditing keys checked
 * components by the id of the printer being edited.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.e.s.c.C
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.toMutableStateList
import com.branotro.nrsrestaurant.common.AppUtils
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.model.ThermalPrinter

private fun createEnabledFlagState(): MutableState<C> = mutableStateOf(
    C()
)

private fun createSearchTextState(): MutableState<C> = mutableStateOf(
    C()
)

private fun createFormTextState(): MutableState<C> = mutableStateOf(
    C()
)

private fun createNoteTextState(): MutableState<C> = mutableStateOf(
    C()
)

private fun createEmptyTextState2(): MutableState<C> = mutableStateOf(
    C("")
)

/**
 * This holder starts at "0.00" rather than empty like the other text states.
 */
private fun createPriceTextState(): MutableState<C> = mutableStateOf(
    C("0.00")
)

private fun createBlankTextState(): MutableState<C> = mutableStateOf(
    C("")
)

private fun getTextValue(state: MutableState<C>): C = state.value

private fun filterByQuery(items: SnapshotStateList<Components>, searchText: MutableState<C>): List<Components> {
    // A blank query returns the incoming list itself, unfiltered.
    if (getTextValue(searchText).b().isBlank()) return items
    // Escaping makes characters such as "." or "(" in the query match literally. Because matches()
    // must cover the whole description, "^query.*" means a case-insensitive prefix test: "co"
    // matches "Coffee" but not "Hot cocoa".
    val pattern = Regex("^" + Regex.escape(getTextValue(searchText).b()) + ".*", RegexOption.IGNORE_CASE)
    return items.filter { item -> pattern.matches(item.description) }
}

private fun getSelectedItem(state: MutableState<GroupWithComponents?>): GroupWithComponents? = state.value

private fun setSelectedItem(state: MutableState<GroupWithComponents?>, categoryItem: GroupWithComponents?) {
    state.value = categoryItem
}

private fun clearSelectedItem(state: MutableState<GroupWithComponents?>) {
    setSelectedItem(state, null)
}

private fun addItemToCategory(
    categories: SnapshotStateList<GroupComponent>, categoryItems: SnapshotStateList<SnapshotStateList<Int>>, selectedCategoryItem: MutableState<GroupWithComponents?>, categoryName: String,
    checkedItems: List<Components>
) {
    val groupItem = getSelectedItem(selectedCategoryItem)
    // This stays -1 unless a category carries the selected group's id, so an unmatched selection
    // is treated as a new category.
    val existingCategory = categories.indexOfFirst { it.id == groupItem?.group?.id }
    if (existingCategory != -1) {
        // categories and categoryItems share indexes, so both are replaced at the same position to
        // keep each group paired with its component ids.
        categories[existingCategory] = categories[existingCategory].copy(description = categoryName)
        categoryItems[existingCategory] = checkedItems.map { it.id }.toMutableStateList()
    } else {
        // A new id is one above the current maximum, so ids 1 and 4 give 5, and an empty list
        // starts at 1. Gaps left by removed entries are not reused.
        val newId = if (categories.isEmpty()) 1 else categories.maxOf { it.id } + 1
        categories.add(GroupComponent(id = newId, description = categoryName))
        categoryItems.add(checkedItems.map { it.id }.toMutableStateList())
    }
    // The selection is cleared after both the update and the append paths.
    setSelectedItem(selectedCategoryItem, null)
}

private fun getEditingItem(state: MutableState<ThermalPrinter?>): ThermalPrinter? = state.value

private fun setEditingItem(state: MutableState<ThermalPrinter?>, printer: ThermalPrinter?) {
    state.value = printer
}

/**
 * Starts at -1, which is outside every valid list index.
 */
private fun createSelectedIndexState(): MutableIntState = mutableIntStateOf(-1)

private fun createBooleanState(): MutableState<Boolean> = mutableStateOf(false)

private fun readEnabledFlag(state: MutableState<Boolean>): Boolean = state.value

private fun isFlagSet(state: MutableState<Boolean>): Boolean = state.value

private fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun getFormValue(state: MutableState<C>): C = state.value

private fun getSearchValue(state: MutableState<C>): C = state.value

// Returns false only when the address check passes and no other printer already has the entered name.
private fun isValidItemSelection(
    itemCollection: SnapshotStateList<ThermalPrinter>, startAddressText: MutableState<C>,
    selectedPrinter: MutableState<ThermalPrinter?>, endAddressText: MutableState<C>
): Boolean {
    val editingItem = getEditingItem(selectedPrinter)
    // The printer being edited is excluded, so keeping its own name is not counted as a clash with
    // another printer.
    val nameExists = itemCollection.any { it.name == getFormValue(startAddressText).b() && !(editingItem != null && it.id == editingItem.id) }
    if (AppUtils.isValidIpAddress(getSearchValue(endAddressText).b()) && !nameExists) return false
    return true
}

private fun clearEditingItem(state: MutableState<ThermalPrinter?>) {
    setEditingItem(state, null)
}

private fun clearFlag(state: MutableState<Boolean>) {
    setFlag(state, false)
}

private fun storeItemsForEditing(
    cartItemsToInsert: SnapshotStateMap<Int, List<Components>>, selectedPrinter: MutableState<ThermalPrinter?>, showNameInputDialog: MutableState<Boolean>,
    checkedItems: List<Components>
) {
    // With no printer under edit, the key falls back to 0. A later store for the same key
    // overwrites the earlier list.
    cartItemsToInsert[getEditingItem(selectedPrinter)?.id ?: 0] = checkedItems
    // The name input dialog flag is cleared only after the items are stored.
    setFlag(showNameInputDialog, false)
}
