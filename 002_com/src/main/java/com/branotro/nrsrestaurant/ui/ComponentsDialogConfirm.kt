/*
 * Renders one button whose tap either runs the supplied callback or asks the view model to open a
 * dialog. The choice depends on whether the component list still equals the current selection and
 * whether the two group lists are equal.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

/**
 * Cancel button for the components dialog (the ECR dialog's DiscardGuardButton): it closes directly
 * only when nothing has changed, and otherwise opens the settings' discard warning through the view model.
 */
class ComponentsDialogConfirm(
    val items: List<Components>,
    val selectedIds: SnapshotStateList<Components>,
    val groups: List<GroupWithComponents>,
    val otherGroups: List<GroupWithComponents>,
    val viewModel: RestaurantViewModel2,
    val onConfirm: () -> Unit
) {
    @Composable
    fun Content() {
        // The lambda compares on each tap, not at composition, so it sees whatever selectedIds
        // holds at that moment.
        val confirmEnabled = { confirmOrWarn(items, selectedIds, groups, otherGroups, viewModel, onConfirm) }
        transparentButton(onClick = confirmEnabled, content = RetailScreenComposables.cancelLabel,)
    }

    private fun confirmOrWarn(
        currentComponents: List<Components>,
        selectedIds: SnapshotStateList<Components>,
        currentGroups: List<GroupWithComponents>,
        otherGroups: List<GroupWithComponents>,
        viewModel: RestaurantViewModel2,
        onConfirm: () -> Unit
    ) {
        // List equality is element-wise and order-sensitive. Items [A, B] against a selection of
        // [B, A] counts as changed. Two empty lists count as unchanged.
        if (currentComponents == selectedIds.toList() && currentGroups == otherGroups) {
            onConfirm()
        } else {
            // On any mismatch onConfirm is not called, so the dialog stays open behind the
            // warning.
            viewModel.setDialogOpen(true)
        }
    }
}
