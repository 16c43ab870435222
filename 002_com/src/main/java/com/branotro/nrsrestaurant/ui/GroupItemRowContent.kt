package com.branotro.nrsrestaurant.ui

import androidx.compose.b.a.a
import androidx.compose.b.a.b
import androidx.compose.b.a.f
import androidx.compose.b.c.ak
import androidx.compose.d.a
import androidx.compose.d.ac
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupItemRowContent(
    private val dispatcher: RestaurantViewModel,
    private val item: DPT,
    private val scope: CoroutineScope,
    private val selectionState: MutableState<Pair<f<Alignment>?, Int?>>,
    private val index: Int
) {

    @Composable
    operator fun invoke(contentScope: ak, anchor: f<Alignment>) =
        with(contentScope) {
            // Runs on every composition, so this reacts to whichever position the row's anchor
            // currently holds.
            when (anchor.d()) {
                // Another item opened: move the previously opened one back and remember this one
                Alignment.End -> selectionState.value.first.let {
                    // The second check only matters when an index is stored; a repeat for the same
                    // row does nothing, so it does not reset itself.
                    if (selectionState.value.second == null ||
                        (selectionState.value.second != null &&
                                selectionState.value.second != index)
                    ) {
                        // The previous anchor settles back to Center before this row is recorded,
                        // so two rows never stay open together.
                        scope.launch {
                            it?.b(Alignment.Center)
                            selectionState.value = anchor to index
                        }
                    }
                }
                else -> selectionState.value = null to null
            }
            // A click selects the table, then settles this row back to Center and clears the
            // stored selection.
            a(
                onClick = {
                    dispatcher.selectTable(tableId = item.id)
                    scope.launch {
                        anchor.a(Alignment.Center)
                        selectionState.value = null to null
                    }
                },
                colors = ac.a(
                    contentColor = AppColors.GroupItemContainerColor
                )
            ) {}
        }

}
