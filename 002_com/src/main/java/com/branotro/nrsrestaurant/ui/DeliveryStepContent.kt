/*
 * Renders the action buttons for one swipeable row and keeps a shared record of which row is
 * swiped open, so that only one row stays open at a time. When this row's drag state settles at
 * End, a coroutine animates any earlier open row back to Center and then writes this row's state
 * and index into the shared pair. Rows not at End clear the pair only if it names them. The edit
 * button closes this row and publishes its order, while the delete button publishes the swipe
 * state and order into two other states without animating.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier as m_2
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.model.Clients
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The selectionState pair is shared by all rows: it holds the drag state and index of the open
 * row, or two nulls when no row is open.
 */
internal class DeliveryStepContent(
    private val scope: CoroutineScope,
    private val order: Clients,
    private val selectionState: MutableState<Pair<f<Alignment>?, Int?>>,
    private val index: Int,
    private val orderState: MutableState<Clients?>,
    private val scrollState: MutableState<f<Alignment>?>,
    private val pendingOrderState: MutableState<Clients?>
) {

    @Composable
    operator fun invoke(rowScope: ak, swipeState: f<Alignment>) {
        if (swipeState.currentValue == Alignment.End) {
            val (previousState, previousIndex) = readPair(selectionState)
            // Another row was open before: move it back to center and record this row as the open one.
            if (previousIndex == null || previousIndex != index) {
                // animateTo suspends, so it runs in a coroutine, and the record names this row
                // only after the earlier row has reached Center.
                scope.launch {
                    AnimateToCenterThenUpdate(
                            previousState,
                            swipeState,
                            index,
                            selectionState
                    ).run()
                }
            }
        } else {
            // A row that is not swiped to End clears the record only when the record names this
            // row, so the next row to open has no earlier row to close.
            if (readPair(selectionState).second == index) {
                writePair(selectionState, Pair<f<Alignment>?, Int?>(null, null))
            }
        }
        val buttonModifier = m_2.padding(
                start = 8.0f.dp
        )
        // The edit button gets start padding of 8 dp; the delete button gets none.
        IconButton(
                { scrollAndSelect(scope, order, swipeState, selectionState, orderState) },
                buttonModifier,
                content = { Icon(Icons.Default.Edit, contentDescription = null) }
        )
        // The delete button appears only for a nonzero id, so an order with id 0 shows only the
        // edit button.
        if (order.id != 0) {
            IconButton(
                    { syncSelection(swipeState, order, scrollState, pendingOrderState) },
                    content = { Icon(Icons.Default.Delete, contentDescription = null) }
            )
        }
    }

    private class AnimateToCenterAndReset(
            private val listState: f<Alignment>,
            private val selectionState: MutableState<Pair<f<Alignment>?, Int?>>
    ) {
        suspend fun run() {
            // The record is cleared only after this suspending animation completes.
            listState.animateTo(
                    Alignment.Center
            )
            writePair(selectionState, Pair<f<Alignment>?, Int?>(null, null))
        }
    }

    private class AnimateToCenterThenUpdate(
            private val fromState: f<Alignment>?,
            private val toState: f<Alignment>,
            private val index: Int,
            private val selectionState: MutableState<Pair<f<Alignment>?, Int?>>
    ) {
        /**
         * If no row was open before (fromState is null), for example on the first swipe, the pair
         * becomes (toState, index) at once.
         */
        suspend fun run() {
            if (fromState != null) {
                fromState.animateTo(
                        Alignment.Center
                )
            }
            writePair(selectionState, Pair(toState, index))
        }
    }

    companion object {
        private fun scrollAndSelect(
                scope: CoroutineScope,
                order: Clients,
                swipeState: f<Alignment>,
                selectionState: MutableState<Pair<f<Alignment>?, Int?>>,
                orderState: MutableState<Clients?>
        ) {
            scope.launch { AnimateToCenterAndReset(swipeState, selectionState).run() }
            // This runs right after launch returns, so the order is published before the row's
            // close animation finishes.
            orderState.value = order
        }

        private fun syncSelection(
                swipeState: f<Alignment>,
                order: Clients,
                state: MutableState<f<Alignment>?>,
                orderState: MutableState<Clients?>
        ) {
            // The row stays at End here and the selection record is left unchanged.
            state.value = swipeState
            orderState.value = order
        }
    }
}
