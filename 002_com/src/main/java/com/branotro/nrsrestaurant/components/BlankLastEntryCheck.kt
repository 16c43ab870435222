/*
 * Puts focus on a row's field only when that row is the final entry and its description is empty
 * or whitespace.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Subcategory

// Requests focus when the last entry is still blank
suspend fun BlankLastEntryCheck(
    idx: Int,
    entries: SnapshotStateList<Subcategory>,
    focusRequester: FocusRequester
) {
    // The index test comes first, so entries[idx] is read only for the last row; an empty list has
    // lastIndex -1, which matches no valid idx.
    if (idx == entries.lastIndex &&
        entries[idx].description.isBlank()
    ) {
        focusRequester.requestFocus()
    }
}
