/*
 * Shows a transparent button that passes the caller's SnapshotStateList of GroupWithComponents to
 * onConfirm when pressed, so onConfirm receives whatever the list holds at click time.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.GroupWithComponents

/**
 * Κουμπί: Χαρακτηριστικό.
 * Καλεί onConfirm(list)
 *
 * @param onConfirm callback επιλεγμένων χαρακτηριστικών
 * @param list      SnapshotStateList επιλεγμένων Χαρακτηριστικών
 */
class AddGroupToItemButton(
    private val onConfirm: (List<GroupWithComponents>) -> Unit,
    private val list: SnapshotStateList<GroupWithComponents>
) {

    companion object {

        private fun invokeSelection(
            fn: (List<GroupWithComponents>) -> Unit,
            list: SnapshotStateList<GroupWithComponents>
        ) {
            // The list reference itself is passed, so any change made to the list later is visible
            // through that same reference.
            fn(list)
        }
    }

    @Composable
    operator fun invoke() {
        transparentButton(
            onClick = { invokeSelection(onConfirm, list) },
            content = RestaurantComposables.addGroupConfirmContent()
        )
    }
}
