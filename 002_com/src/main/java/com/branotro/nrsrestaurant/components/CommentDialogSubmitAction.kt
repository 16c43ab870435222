/*
 * Submit button for the comment dialog that hands the entries to onSubmit on click.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun CommentDialogSubmitAction(onSubmit: (List<String>) -> Unit, entries: SnapshotStateList<String>): Unit {
    // Passes the SnapshotStateList object itself as the List, so onSubmit reads the current entry
    // values.
    val submit = remember(onSubmit, entries) {
        { onSubmit(entries) }
    }

    transparentButton(
        onClick = submit,
        content = RestaurantComposables.composableLambda07
    )
}
