package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.f
import androidx.compose.foundation.layout.RowScope
import androidx.compose.d.ac
import androidx.compose.d.ad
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
    operator fun invoke(rowScope: RowScope, swipeState: f<Alignment>) {
        // Every state other than End clears the recorded open row.
        if (swipeState.d() == Alignment.End) {
            // a newly opened row closes the one opened before it
            val (previousState, position) = getPendingPair<Int?>(selectionState)
            // A row that is already recorded at this index does not launch again on recomposition.
            if (position == null || position != index) {
                coroutineScope.launch { LoadItemsEffect(previousState, swipeState, index, selectionState).invoke(this) }
            }
        } else {
            setPendingPair<Int?>(selectionState, null to null)
        }
        val onClick = { dispatchSelection(selectedItem, coroutineScope, viewModel, swipeState, selectionState) }
        ad.a(onClick, colors = ac.a(contentColor = Colors.actionIcon), content = DptAndPluLambdas.actionButtonContent)
    }

    private fun dispatchSelection(plu: PLU?, scope: CoroutineScope, viewModel: RestaurantViewModel, swipeState: f<Alignment>, state: MutableState<Pair<f<Alignment>?, Int?>>) {
        // A null item skips the delete, but the row is still closed and the record cleared.
        if (plu != null) viewModel.deleteItem(plu.id)
        scope.launch { ClearSelectionEffect(swipeState, state).invoke(this) }
    }
}
