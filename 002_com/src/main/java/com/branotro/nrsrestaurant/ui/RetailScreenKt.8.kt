/*
 * Builds the retail screen's confirmation dialogs and the small helpers and click handlers it
 * uses, which mostly read Compose State values or write state held by OrderViewModel. The two
 * dialog composables pass their callbacks into customAlertDialog and into button composables.
 * Catalog clicks are routed by runtime type: DPT selects a department, and PluWithDepartment
 * becomes an order item through createOrderItem. The shared state includes the view model flows
 * selectedIdFlow, quantityFlow, pickedOptionFlow and pendingChoiceFlow, plus a caller-owned
 * MutableState that records whether the options dialog is open.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.J
import androidx.compose.b.c.L
import androidx.compose.e.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.EFT
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.core.model.entity.PickerOption
import com.branotro.nrsrestaurant.model.PluWithDepartment
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.flow.update

/**
 * The first lambda passed to customAlertDialog runs onConfirm through invokeCallback, and the
 * buttons receive all three callbacks. The fifth argument is null here, while
 * DeleteClientConfirmation passes a DismissButton in that position.
 */
@Composable
fun ShouldPrintCanceledItemsDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, onCancelItems: () -> Unit) {
    val modifier = J.a(m_2.b, L.b)
    customAlertDialog(
        { invokeCallback(onConfirm) },
        { CanceledItemsDialogButtons(onConfirm, onDismiss, onCancelItems) },
        modifier,
        androidx.compose.e.w.h(true, true, true),
        null,
        RetailScreenComposables.getCanceledItemsTitle(),
        RetailScreenComposables.getCanceledItemsText()
    )
}

/**
 * The first lambda routes to onDismiss through invokeSecondary, and the flag triple differs from
 * the canceled-items dialog only in its middle value.
 */
@Composable
private fun DeleteClientConfirmation(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val modifier = J.a(m_2.b, L.b)
    customAlertDialog(
        { invokeSecondary(onDismiss) },
        { ConfirmDeleteButton(onConfirm, onDismiss) },
        modifier,
        androidx.compose.e.w.h(true, false, true),
        { DismissButton(onDismiss) },
        RetailScreenComposables.getDeleteClientTitle(),
        RetailScreenComposables.getDeleteClientText()
    )
}

private fun stateItems(state: State<List<EFT>>) = state.value


private fun defaultPageIndex() = 2
private fun currentOrder(currentOrderFlow: State<Clients>) =
    currentOrderFlow.value

private fun selectedOrder(selectedOrderFlow: State<User>) =
    selectedOrderFlow.value

/**
 * Returns false when there are no line items, or when the selected index is -1 or 0 while tax is
 * included. For example, with items present, index 0 and tax included, it returns false; with
 * index 3, it returns true.
 */
private fun hasReadyItem(viewModel: OrderViewModel): Boolean {
    return viewModel.getLineItems().isNotEmpty() &&
        !(listOf(-1, 0).contains(viewModel.getSelectedIndex()) && viewModel.isTaxIncluded())
}

private fun isPrintEnabled(pos: State<Boolean>) = pos.value

/**
 * Returns false for an empty item list.
 */
private fun hasAnyReadyItem(viewModel: OrderViewModel): Boolean =
    viewModel.getOrderItems().any { it.hasReady() }

private fun isDeleteVisible(visibleSelectionFlow: State<Boolean>) =
    visibleSelectionFlow.value

private fun hasDiscounts(viewModel: OrderViewModel): Boolean =
    viewModel.getGroupedItems().isNotEmpty()

private fun isSummaryVisible(summaryVisibleFlow: State<Boolean>) =
    summaryVisibleFlow.value

private fun clearCounter(viewModel: OrderViewModel) {
    viewModel.setListDialogVisible(false)
}

/**
 * Stores the given list through setTags before the list dialog is hidden.
 */
private fun resetOrderItems(viewModel: OrderViewModel, taxItems: List<OrderItem>) {
    viewModel.setTags(taxItems)
    viewModel.setListDialogVisible(false)
}

private fun clearSelectedItem(viewModel: OrderViewModel) {
    viewModel.setChosenItem(null)
    viewModel.setVisible(false)
}

/**
 * Adds the item first and only then clears the chosen item.
 */
private fun clearChosenItem(it: OrderViewModel, item: OrderItem) {
    it.addItem(item)
    it.setChosenItem(null)
}

private fun clearPayment(vm: OrderViewModel) {
    vm.setSelectedTable(null)
}

/**
 * Does nothing unless both the index and a selected table are present.
 */
private fun openSelectedTable(vm: OrderViewModel, controller: androidx.e.j, index: Int?) {
    if (index != null) {
        val table = vm.getSelectedTable() ?: return
        vm.openTable(index, table, controller)
    }
}

/**
 * Hides the picker and then clears the picked option.
 */
private fun closeOptionPicker(vm: OrderViewModel) {
    vm.setOptionPickerVisible(false)
    vm.pickedOptionFlow.update { null }
}

/**
 * Stores the option before hiding the picker, so the picked value is already set once the picker
 * closes.
 */
private fun pickOption(vm: OrderViewModel, option: PickerOption) {
    vm.pickedOptionFlow.update { option }
    vm.setOptionPickerVisible(false)
}

private fun clearSelectedClient(vm: OrderViewModel) {
    vm.setSelectedClient(null)
}

private fun clearFlagOnDialog(vm: OrderViewModel, queue: Clients) {
    vm.setRightPane(queue)
}

private fun clearSelectedQueue(vm: OrderViewModel) {
    vm.setSelectedQueue(null)
}

private fun resetMessage(it: OrderViewModel) {
    it.setTaxIncluded(false)
}

private fun readSelectedPayment(selectedPayment: MutableState<Int?>) =
    selectedPayment.value

private fun clearAuthTokenFlag(viewModel: OrderViewModel) {
    viewModel.setInfoDialogVisible(false)
}

/**
 * Each call creates a new state object that starts at null.
 */
private fun rememberCounterState() = mutableStateOf<Int?>(null)

private fun rememberFlagState() = mutableStateOf(false)

private fun readBooleanValue(input: MutableState<Boolean>) = input.value

private fun writeBooleanValue(input: MutableState<Boolean>, isSubcategory: Boolean) {
    input.value = isSubcategory
}



/**
 * While canPrint is true, both item types only launch a task. Otherwise a DPT sets the category
 * and a PluWithDepartment applies its otherPriceList. Items of any other type are ignored.
 */
private fun notifyOrderClient(
    vm: OrderViewModel,
    canPrint: State<Boolean>,
    item: Any
) {
    if (item is DPT) {
        if (isButtonDisabled(canPrint)) {
            vm.launchTask { }
        } else {
            vm.setCategory(item)
        }
    } else if (item is PluWithDepartment) {
        if (isButtonDisabled(canPrint)) {
            vm.launchTask { }
        } else {
            vm.setPriceRule(item.otherPriceList)
        }
    }
}


private fun writeSelectedIndex(vm: OrderViewModel, i: Int?) {
    vm.selectedIdFlow.update { i }
}

// A product with non-empty option groups opens the options dialog only once; otherwise it is added directly.
private fun onCatalogItemClick(
    vm: OrderViewModel,
    focusController: androidx.compose.e.e.A,
    optionsDialogOpen: MutableState<Boolean>,
    item: Any
) {
    // For an enabled department, the selected id is cleared, quantityFlow is set to the department
    // id, and then the department is selected.
    if (item is DPT) {
        if (!item.enabled) {
            vm.launchTask { }
        } else {
            vm.selectedIdFlow.update { null }
            vm.quantityFlow.value = item.id
            vm.selectDepartment(item)
        }
    } else if (item is PluWithDepartment) {
        // If createOrderItem returns null, the click changes nothing.
        val orderItem = vm.createOrderItem(item) ?: return
        if (item.optionGroups.any { it.options.isNotEmpty() }) {
            // A second click while the flag is true returns without replacing the chosen item.
            if (readBooleanValue(optionsDialogOpen)) {
                return
            }
            writeBooleanValue(optionsDialogOpen, true)
            vm.setChosenItem(orderItem)
        } else {
            vm.addItem(orderItem)
            // Focus is touched only for items added directly, and only when shouldClearFocus
            // allows it.
            if (vm.shouldClearFocus()) {
                focusController.b()
            }
        }
    }
}

/**
 * The item becomes the chosen item when it has a non-empty option group, any extras, any comments,
 * or a non-empty secondary option group. Only when all of these are empty is a task launched
 * instead.
 */
private fun onProductSelected(vm: OrderViewModel, product: PluWithDepartment) {
    val orderItem = vm.createOrderItem(product) ?: return
    if (!product.optionGroups.any { it.options.isNotEmpty() } &&
        product.extras.isEmpty() &&
        product.comments.isEmpty()
    ) {
        if (!product.secondaryOptionGroups.any { it.options.isNotEmpty() }) {
            vm.launchTask { }
        } else {
            vm.setChosenItem(orderItem)
        }
    } else {
        vm.setChosenItem(orderItem)
    }
}

/**
 * Clears pendingChoiceFlow to null.
 */
private fun clearSelectedTable(vm: OrderViewModel) {
    vm.pendingChoiceFlow.update { null }
}

/**
 * Resets the quantity to 0 rather than to null.
 */
private fun clearRequestedCount(vm: OrderViewModel) {
    vm.quantityFlow.update { 0 }
}

/**
 * Builds a new Queues whose every retail display has priceListID replaced, then hands it to
 * updateQueue. For example, with priceListId 5 and two displays, both copies carry 5, and q itself
 * is left unmodified.
 */
private fun resetQueueItems(q: Queues, vm: OrderViewModel, priceListId: Int) {

    val copyList = q.retailDisplays.map { display ->
        display.copy(
            priceListID = priceListId
        )
    }
    val copy = q.copy(
        retailDisplays = copyList
    )
    vm.updateQueue(copy)
}

/**
 * Returns the busy flag as is; notifyOrderClient passes canPrint here.
 */
private fun isButtonDisabled(busyFlag: State<Boolean>): Boolean {
    return busyFlag.value
}

private fun reloadOrder(vm: OrderViewModel) {
    vm.reload()
}
