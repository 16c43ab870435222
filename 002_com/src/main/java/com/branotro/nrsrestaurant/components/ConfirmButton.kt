/*
 * Renders a transparent button that shows the confirm label. On click, it hands the currently
 * selected DPT and the subcategory list to onConfirm, then calls onDismiss. The DPT lives in a
 * MutableState shared with the caller, and it is read only when the click happens.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Subcategory
import com.branotro.nrsrestaurant.components.RestaurantComposables

internal class ConfirmButton(
    private val onConfirm: (DPT, List<Pair<Subcategory, List<Int>>>) -> Unit,
    private val list: SnapshotStateList<Pair<Subcategory, List<Int>>>,
    private val onDismiss: () -> Unit,
    private val state: MutableState<DPT?>
) {
    @Composable
    operator fun invoke() {
        // state is not a remember key because the lambda reads state.value when it runs, so it
        // always sees the latest selection. A click while state holds null throws a
        // NullPointerException, so a DPT must be chosen first. onConfirm runs before onDismiss, so
        // the list is still the caller's current one when it is handed over.
        val onClickLabel =
            remember<() -> Unit>(onConfirm, list, onDismiss) {
                { onConfirm(state.value!!, list); onDismiss() }
            }
        transparentButton(
            onClick = onClickLabel,
            content = RestaurantComposables.confirmLabel,
        )
    }
}
