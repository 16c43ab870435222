/*
 * Shows a delete icon button for one swipeable row and tracks which row is open. When this row
 * settles at End, the previously remembered row is animated back to Center and this row becomes
 * the shared selection. Leaving End clears the selection if it named this row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.material3.IconButton as a
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * selectionState holds the open row's drag state and index, and null to null means no row is
 * remembered.
 */
class GroupItemRowContent(
    private val dispatcher: RestaurantViewModel,
    private val item: DPT,
    private val scope: CoroutineScope,
    private val selectionState: MutableState<Pair<f<Alignment>?, Int?>>,
    private val index: Int
) : @Composable (ak, f<Alignment>) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {

    @Composable
    override fun invoke(contentScope: ak, anchor: f<Alignment>) =
        with(contentScope) {
            when (anchor.currentValue) {
                // Another item opened: move the previously opened one back and remember this one
                Alignment.End -> selectionState.value.first.let {
                    // This is the same as second != index. For example, with stored index 3 and
                    // this index 5, row 3 closes and 5 is stored, while a stored 5 launches
                    // nothing on recomposition.
                    if (selectionState.value.second == null ||
                        (selectionState.value.second != null &&
                                selectionState.value.second != index)
                    ) {
                        scope.launch {
                            it?.animateTo(Alignment.Center)
                            // This runs only after the old row has finished closing.
                            selectionState.value = anchor to index
                        }
                    }
                }
                else -> if (selectionState.value.second == index) selectionState.value = null to null
            }
            a(
                onClick = {
                    dispatcher.selectTable(tableId = item.id)
                    scope.launch {
                        // The selection is cleared only once this row is back at Center.
                        anchor.animateTo(Alignment.Center)
                        selectionState.value = null to null
                    }
                },
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = AppColors.GroupItemContainerColor
                )
            ) { Icon(Icons.Filled.Delete, null) }
        }

}
