/*
 * Shows a confirm button that hands the current component selection and the group list straight to
 * the caller's onConfirm, with no check in between.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

class ComponentsDialogButtons(
    val onConfirm: (List<Components>, List<GroupWithComponents>) -> Unit,
    val selected: SnapshotStateList<Components>,
    val groups: List<GroupWithComponents>
) {
    @Composable
    fun Content() {
        val confirmEnabled = { confirmSelection(onConfirm, selected, groups) }
        transparentButton(onClick = confirmEnabled, content = RetailScreenComposables.confirmLabel,);
    }

    private fun confirmSelection(
        onConfirm: (List<Components>, List<GroupWithComponents>) -> Unit,
        selected: SnapshotStateList<Components>,
        groups: List<GroupWithComponents>
    ) {
        // selected goes over as the live SnapshotStateList itself, not a toList copy as in the
        // save check.
        onConfirm(selected, groups)
    }
}
