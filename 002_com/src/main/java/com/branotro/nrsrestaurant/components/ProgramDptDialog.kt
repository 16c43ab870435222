/*
 * Lays out the subcategory editor's action row and the state changes behind each button. Add
 * appends a blank Subcategory tied to the current DPT's id, and puts an empty index list in
 * indexMap under the new row's position. Cancel only closes the dialog. Save rebuilds pairList
 * from entries and indexMap, then closes. entries and indexMap must stay aligned by position,
 * since Save looks up each row's list by its index.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Subcategory
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.save
import org.jetbrains.compose.resources.stringResource

/** Buttons of the subcategory tab of ProgramDpt: add a subcategory, cancel, save. */
@Composable
fun ProgramDptDialog(
    entries: SnapshotStateList<Subcategory>,
    indexMap: SnapshotStateMap<Int, List<Int>>,
    dialogOpen: MutableState<Boolean>,
    pairList: SnapshotStateList<Pair<Subcategory, List<Int>>>,
    typeState: MutableState<DPT>
) {
    Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
        val addAction = remember(entries, indexMap) {
            { addEntry(entries, indexMap, typeState) }
        }
        transparentButton(addAction, Modifier.focusProperties { resetFocus(this) }) { Text(stringResource(Res.string.add)) }

        // The weighted spacer takes the free width, pushing cancel and save to the row's end.
        Spacer(Modifier.weight(1.0f))

        val cancelAction = remember(dialogOpen) {
            { closeDialog(dialogOpen) }
        }
        transparentButton(cancelAction) { Text(stringResource(Res.string.cancel)) }

        val saveAction = remember(entries, pairList, indexMap, dialogOpen) {
            { saveEntries(entries, pairList, indexMap, dialogOpen) }
        }
        transparentButton(saveAction) { Text(stringResource(Res.string.save)) }
    }
}

private fun readOrderItem(state: MutableState<DPT>): DPT = state.value

private fun MutableState<Boolean>.writeFlag(value: Boolean) {
    this.value = value
}

private fun addEntry(
    list: SnapshotStateList<Subcategory>,
    map: SnapshotStateMap<Int, List<Int>>,
    typeState: MutableState<DPT>
) {
    // Reading size before the add makes idx the new row's index: a list of 2 gets its third row at
    // 2, and that row's key in the map is 2.
    val idx = list.size
    list.add(Subcategory(departmentID = readOrderItem(typeState).id, description = ""))
    map[idx] = mutableListOf()
}

// Keeps the add button from taking focus
private fun resetFocus(focusState: FocusProperties) {
    focusState.canFocus = false
}

private fun closeDialog(dialogOpen: MutableState<Boolean>) {
    // Cancel leaves entries and indexMap as edited; only the open flag changes.
    dialogOpen.writeFlag(false)
}

// Saves only when no entry has a blank description
private fun saveEntries(
    entries: SnapshotStateList<Subcategory>,
    pairList: SnapshotStateList<Pair<Subcategory, List<Int>>>,
    indexMap: SnapshotStateMap<Int, List<Int>>,
    dialogOpen: MutableState<Boolean>
) {
    // With no rows the condition holds, so pairList is emptied and the dialog closes. A single
    // blank description leaves pairList untouched and the dialog open.
    if (entries.none { it.description.isBlank() }
        || entries.isEmpty()) {
        pairList.clear()
        // A row with no map entry is paired with an empty list instead of failing.
        entries.forEachIndexed { idx, sub ->
            pairList.add(Pair(sub, indexMap[idx] ?: mutableListOf()))
        }
        dialogOpen.writeFlag(false)
    }
}
