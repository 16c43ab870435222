package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ai
import androidx.compose.b.c.ak
import androidx.compose.b.c.al
import androidx.compose.b.c.an
import androidx.compose.b.c.ap
import androidx.compose.b.c.d
import androidx.compose.e.c_2
import androidx.compose.e.e.s
import androidx.compose.e.e.v
import androidx.compose.e.j
import androidx.compose.e.m.h
import androidx.compose.e.m_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.data.model.entity.Subcategory
import kotlin.Pair

@Composable
fun ProgramDptDialog(
    entries: SnapshotStateList<Subcategory>,
    indexMap: SnapshotStateMap<Int, List<Int>>,
    dialogOpen: MutableState<Boolean>,
    pairList: SnapshotStateList<Pair<Subcategory, List<Int>>>,
    typeState: MutableState<DPT>
) {
    // Steps up to the node below lay out the row children and attach the layout, locals and key
    // hash to the emitted node.
    val colStart = an.a(m_2.b)
    val layoutSpec = ai.a(d.g(), c_2.a.k())
    val compositeKeyHash = currentCompositeKeyHash
    val localMap = currentComposer.currentCompositionLocalMap
    val materialized = j.a(currentComposer, colStart)
    ReusableComposeNode<h, Applier<Any>>(
        factory = h.a.a(),
        update = {
            set(layoutSpec, h.a.e())
            set(localMap, h.a.d())
            set(compositeKeyHash, h.a.f())
            set(materialized, h.a.c())
        }
    ) {
        val rowScope: ak = al.a

        // Keys list the captured collections so the handler is rebuilt if a different list or map
        // is passed in.
        val addAction = remember(entries, indexMap) {
            { addEntry(entries, indexMap, typeState) }
        }
        val focusModifier = v.a(m_2.b, remember { { focusState: s -> resetFocus(focusState) } })
        ActionButton(addAction, focusModifier, content = { AddEntryButtonText() })

        // Weight 1 spacer pushes cancel and save to the far end of the row.
        ap.a(with(rowScope) { m_2.b.a(1.0f) })

        val cancelAction = remember(dialogOpen) {
            { closeDialog(dialogOpen) }
        }
        ActionButton(cancelAction, content = { CancelButtonText() })

        // Saving needs entries, the index map, the output list and the dialog flag, so all four
        // are keys.
        val saveAction = remember(entries, pairList, indexMap, dialogOpen) {
            { saveEntries(entries, pairList, indexMap, dialogOpen) }
        }
        ActionButton(saveAction, content = { SaveButtonText() })
    }
}

private fun addEntry(
    list: SnapshotStateList<Subcategory>,
    map: SnapshotStateMap<Int, List<Int>>,
    typeState: MutableState<DPT>
) {
    // The new entry's index equals the old size, so its index map slot is created with the same
    // number.
    val idx = list.size
    // New entries start with a blank description and belong to the current item's id.
    list.add(Subcategory(fatherID = readOrderItem(typeState).id, description = ""))
    map[idx] = mutableListOf()
}

// Keeps the add button from taking focus
private fun resetFocus(focusState: s) {
    focusState.a(false)
}

private fun closeDialog(dialogOpen: MutableState<Boolean>) {
    dialogOpen.writeFlag(false)
}

// Saves only when no entry has a blank description
private fun saveEntries(
    entries: SnapshotStateList<Subcategory>,
    pairList: SnapshotStateList<Pair<Subcategory, List<Int>>>,
    indexMap: SnapshotStateMap<Int, List<Int>>,
    dialogOpen: MutableState<Boolean>
) {
    // An empty list passes too, so saving with no entries clears the output and closes the dialog.
    if (entries.none { it.description.isBlank() }
        || entries.isEmpty()) {
        // The output list is rebuilt from scratch on each save, in entry order; an entry with no
        // map slot gets an empty list.
        pairList.clear()
        entries.forEachIndexed { idx, sub ->
            pairList.add(Pair(sub, indexMap[idx] ?: mutableListOf()))
        }
        dialogOpen.writeFlag(false)
    }
}
