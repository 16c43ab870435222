/*
 * Icon button that blanks one comment entry; CommentDialogEntryList shows it only beside non-blank
 * entries, so clearing also hides it.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun CommentDialogEntryClearAction(entries: SnapshotStateList<String>, index: Int): Unit {
    // Keyed on list and index so a click clears this row's slot.
    val clearEntry = remember(entries, index) {
        { entries[index] = "" }
    }

    IconButton(
        onClick = clearEntry,
        content = RestaurantComposables.composableLambda10
    )
}
