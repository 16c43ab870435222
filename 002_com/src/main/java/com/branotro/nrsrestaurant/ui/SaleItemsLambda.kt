/*
 * Renders a row of action buttons for one order line and maps each button to a cart operation.
 * SaleItemsLambda runs as a composable row body. It reads the clientList state and the shared
 * pendingState pair, then emits up to four IconButtons, each bound to a remembered
 * SaleItemAmountAction for its step. The action picks an OrderViewModel call by step. Steps 0 and
 * 1 also launch ClearSelectionEffect on the given scope with the same pendingState.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState as f
import androidx.compose.foundation.layout.RowScope as ak
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Runs one button's effect: mode picks the operation, and amountSign receives the row index that
 * SaleItemsLambda passes in.
 */
internal class SaleItemAmountAction(
    private val mode: Int,
    private val saleItem: OrderItem,
    private val cart: OrderViewModel,
    private val amountSign: Int,
    private val scope: CoroutineScope,
    private val clientList: f<Alignment>,
    private val pendingState: MutableState<Pair<f<Alignment>?, Int?>>,
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (mode) {
            0 -> {
                // An item with blank or null comments is first chosen and made visible;
                // replaceItem then runs either way.
                if (saleItem.comments.isNullOrBlank()) {
                    cart.setChosenItem(saleItem)
                    cart.setVisible(true)
                }
                cart.replaceItem(amountSign, saleItem)
                scope.launch { ClearSelectionEffect(clientList, pendingState).invoke(this) }
            }
            1 -> {
                scope.launch { ClearSelectionEffect(clientList, pendingState).invoke(this) }
                // Removes the full quantity, so a quantity of 3 becomes an update of -3 for this
                // index.
                cart.updateItemAmount(amountSign, saleItem.quantity.negate())
            }
            // Mode 2 adds one; mode 3, or any other value, subtracts one.
            2 -> cart.updateItemAmount(amountSign, BigDecimal.ONE)
            else -> cart.updateItemAmount(amountSign, BigDecimal.ONE.negate())
        }
    }
}

internal class SaleItemsLambda(
    private val sale: OrderItem,
    private val cart: OrderViewModel,
    private val index: Int,
    private val scope: CoroutineScope,
    private val pendingState: MutableState<Pair<f<Alignment>?, Int?>>,
) : @Composable (ak, f<Alignment>) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(receiver: ak, clientList: f<Alignment>) {
        // Skips only when clientList is known unchanged and no other force bit is set, and the
        // composer allows skipping.
            // When clientList is at End, a pending transition is launched for this row unless the
            // pending index already equals index; otherwise the pending pair is cleared.
            if (clientList.currentValue == Alignment.End) {
                val (pendingItem, pendingIndex) = pendingState.value
                if (pendingIndex != index) {
                    // Remembering the block keeps the same lambda across recompositions while all
                    // three keys stay equal.
                    val remembered: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = remember(pendingItem, clientList, index) {
                        {
                            LoadItemsEffect(pendingItem, clientList, index, pendingState).invoke(this)
                        }
                    }
                    LaunchedEffect(pendingItem, clientList, index) {
                        scope.launch(block = remembered)
                    }
                }
            } else if (pendingState.value.second == index) {
                pendingState.value = null to null
            }
            // Counts down 3, 2, 1, 0, so the buttons appear in the order Remove, Add, Delete,
            // Edit.
            var step = 3
            do {
                // When the item has errors, only step 1, Delete, is emitted.
                if (sale.errors != null && step != 1) {
                } else {
                    // The keys include step, so each of the four buttons keeps its own action.
                    val remembered = remember(step, sale, cart, index, scope, clientList) {
                        SaleItemAmountAction(step, sale, cart, index, scope, clientList, pendingState)
                    }
                    IconButton(
                        remembered,
                    ) {
                        Icon(
                            when (step) {
                                3 -> Icons.Filled.Remove
                                2 -> Icons.Filled.Add
                                1 -> Icons.Filled.Delete
                                else -> Icons.Filled.Edit
                            },
                            null
                        )
                    }
                }
                step += -1
            } while (step >= 0)
    }
}
