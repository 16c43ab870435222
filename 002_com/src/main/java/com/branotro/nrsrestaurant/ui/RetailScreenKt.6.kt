/*
 * Defines the private payment and item-editing dialogs for the retail screen. Two dialogs let the
 * user pick an EFT terminal, and only terminals with a nonblank ipAddress are offered. A third
 * shows the order view model's error message. The last edits an order item's extras and options,
 * tracks the edits in snapshot state, and recomputes the cost from them.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.branotro.nrsrestaurant.components.AlertDialogMessage
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import java.math.BigDecimal

@Composable
private fun cardPaymentDelivery(
    list: List<EFT>, onCancel: () -> Unit,
    onConfirm: (Int) -> Unit
) {
    // Entries with a blank ipAddress never reach the dialog, so they cannot be selected.
    val filteredList = list.filter { it.ipAddress.isNotBlank() }
    // rememberSaveable keeps the selection across configuration changes. Its starting value comes
    // from rememberQuantity.
    var index by rememberSaveable {
        rememberQuantity()
    }
    AlertDialog(
        onDismissRequest = { onCancel() },
        title = { cardPaymentDeliveryTitle() },
        text = {
            ItemListContent(
                list = filteredList,
                isSelected = { index == it },
                isEnable = { true }
            ) {
                // Assigning index recomposes the content, so the isSelected checks pick up the new
                // choice.
                index = it
            }
        },
        confirmButton = { cardPaymentDeliveryButton(onConfirm, { index }, onCancel) },
        dismissButton = { cardPaymentDeliveryCancelButton(onCancel) },
    )
}

@Composable
private fun cardPayment(
    list: List<EFT>, method: androidx.e.j, orderViewModel: OrderViewModel
) {
    val filteredList = list.filter { it.ipAddress.isNotBlank() }
    var index by rememberSaveable {
        rememberIndex()
    }
    AlertDialog(
        onDismissRequest = { hideDialog(orderViewModel) },
        title = { cardPaymentTitle() },
        confirmButton = { cardPaymentButton() },
        dismissButton = {
            cardPaymentCancelButton()
        },
        text = { cardPaymentText(filteredList, orderViewModel, method) { index = it } },
    )
}

@Composable
private fun cardDialogFailed(orderViewModel: OrderViewModel) {
    // Dismissing the message calls clearNote on the same view model that supplies errorMessage.
    AlertDialogMessage({ clearNote(orderViewModel) }, orderViewModel.errorMessage)
}

@Composable
private fun selectExtrasDialog(
    order: OrderItem,
    isNew: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (OrderItem) -> Unit
) {
    // The order's selections are copied into snapshot-state collections, so edits recompose the
    // dialog without changing the order's own maps and lists. Because remember has no key, passing
    // a different order later does not reset these copies.
    val extrasSelected = remember { order.selectedExtras.toList().toMutableStateMap() }
    val extrasDeselected = remember { order.deselectedExtras.toMutableStateList() }
    val optionsSelected = remember { order.selectedOptions.toList().toMutableStateMap() }
    val optionDeselected = remember { order.deselectedOptions.toMutableStateList() }
    // The note state is saved with TextFieldValue.Saver, so typed text survives recreation.
    val removedItems by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        rememberNoteState(order)
    }

    // Item price without the cost of its current extras and options
    val optionsCost = order.price
        .subtract(order.selectedExtras.values.fold(BigDecimal.ZERO) { acc, option ->
            acc.add(
                option?.price ?: BigDecimal.ZERO
            )
        })
        .subtract(order.selectedOptions.values.fold(BigDecimal.ZERO) { acc, extra ->
            acc.add(
                extra?.price
                    ?: BigDecimal.ZERO
            )
        })
        .subtract(order.deselectedOptions.fold(BigDecimal.ZERO) { acc, extra -> acc.add(extra.price) })
    // derivedStateOf recomputes cost only when the state collections it reads change. optionsCost
    // is captured at first composition. For example, a price of 12.00 with an extra at 2.00, a
    // selected option at 1.50 and a deselected option at 0.50 gives optionsCost 8.00.
    val cost by remember { derivedStateOf { sumTotals(optionsCost, extrasSelected, optionsSelected, optionDeselected) } }
    // The dialog is limited to at most 560 dp wide and 350 dp tall.
    customAlertDialog(
        onDismissRequest = onDismiss,
        title = { selectExtrasDialogTitle(order) },
        text = { selectExtrasDialogContent(isNew, order, optionsCost, removedItems, extrasSelected, extrasDeselected, optionsSelected, optionDeselected) },
        content = {
            extrasDialogContent(
                extrasSelected,
                onConfirm,
                order,
                removedItems,
                extrasDeselected,
                optionsSelected,
                optionDeselected,
                cost
            )
        },
        modifier = Modifier
            .widthIn(0.dp, 560.dp)
            .heightIn(0.dp, 350.dp),
        properties = DialogProperties()
    )
}
