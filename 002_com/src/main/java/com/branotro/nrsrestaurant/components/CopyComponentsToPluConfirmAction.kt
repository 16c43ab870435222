/*
 * Confirm button that hands the selected integers to onSubmit when clicked.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun CopyComponentsToPluConfirmAction(onSubmit: (List<Int>) -> Unit, selection: SnapshotStateList<Int>): Unit {
    // Keyed on both arguments, so the lambda is rebuilt only when the callback or the list
    // instance changes.
    val submitSelection = remember(onSubmit, selection) {
        { onSubmit(selection) }
    }

    transparentButton(
        onClick = submitSelection,
        content = RestaurantComposables.composableLambda42
    )
}
