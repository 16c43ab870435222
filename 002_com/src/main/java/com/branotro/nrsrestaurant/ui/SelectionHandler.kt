/*
 * Renders the trailing delete action of a swipeable row and keeps a shared record of which row is
 * swiped open, as a pair of that row's swipe state and its index. Each row's handler reads the
 * record on composition, passes it to LoadItemsEffect when this row reaches End, and clears it
 * when this row leaves End. Pressing the button deletes the row's item through the view model,
 * then launches ClearSelectionEffect.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.material3.IconButtonDefaults as ac
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectionHandler(private val selectedItem: PLU?,
                       private val viewModel: RestaurantViewModel,
                       private val coroutineScope: CoroutineScope,
                       private val selectionState: MutableState<Pair<f<Alignment>?, Int?>>,
                       private val index: Int) {
    @Composable
    operator fun invoke(rowScope: ak, swipeState: f<Alignment>) {
        // Every state other than End clears the recorded open row when that row is this one.
        if (swipeState.currentValue == Alignment.End) {
            // a newly opened row closes the one opened before it
            val (previousState, position) = selectionState.value
            // A null position means no row is recorded, and an equal index means this row is
            // already recorded, so recomposing while this row stays open launches nothing new.
            if (position == null || position != index) {
                coroutineScope.launch { LoadItemsEffect(previousState, swipeState, index, selectionState).invoke(this) }
            }
        } else if (selectionState.value.second == index) {
            selectionState.value = null to null
        }
        val onClick = { dispatchSelection(selectedItem, coroutineScope, viewModel, swipeState, selectionState) }
        IconButton(onClick, colors = ac.iconButtonColors(contentColor = AppColors.actionIcon), content = { Icon(Icons.Filled.Delete, null) })
    }

    private fun dispatchSelection(plu: PLU?, scope: CoroutineScope, viewModel: RestaurantViewModel, swipeState: f<Alignment>, state: MutableState<Pair<f<Alignment>?, Int?>>) {
        // With no selected item nothing is deleted, but the clear effect still runs.
        if (plu != null) viewModel.deleteItem(plu.id)
        scope.launch { ClearSelectionEffect(swipeState, state).invoke(this) }
    }
}
