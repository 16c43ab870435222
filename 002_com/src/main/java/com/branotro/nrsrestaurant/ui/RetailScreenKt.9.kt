/*
 * Builds the lazy-list rows for orders and payments, and holds the actions those rows trigger on
 * an OrderViewModel. Clicking a payment row stores its position in a shared IndexState.
 * ScrollToCenterEffect later reads that state to scroll the list held in appState and to set the
 * tab text. The launch helpers hand the view model and Compose state holders to plain action
 * functions, and the payment actions run on Dispatchers.IO.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

// Orders are listed only when requested; payments always follow, headed by a label when present.
private fun LazyListScope.orderListContent(
    showOrders: Boolean,
    viewModel: OrderViewModel,
    width: Float,
    coroutineScope: CoroutineScope,
    listStates: MutableState<IndexState>
) {
    if (showOrders && viewModel.orderList.isNotEmpty()) {
        CardContentLambda(width)
        IndexedItemContent(viewModel.orderList, viewModel, width)
    }
    if (viewModel.payments.isNotEmpty()) {
        OptionalLabelLambda(showOrders, width)
    }
    AddressListItem(viewModel.payments, viewModel, coroutineScope, listStates, width)
}

/**
 * Emits one row per order client, each drawn by leftPanel with the shared width and view model.
 */
private fun LazyListScope.IndexedItemContent(
    orderList: List<Clients>,
    orderViewModel: OrderViewModel,
    width: Float
) = items(orderList) { item ->
    Row {
        leftPanel(item, width, orderViewModel)
    }
}
private fun LazyListScope.AddressListItem(
    payments: List<Clients>,
    viewModel: OrderViewModel,
    coroutineScope: CoroutineScope,
    listStates: MutableState<IndexState>,
    width: Float
) = items(payments) { item ->
    Row(
        modifier = Modifier.clickable {
            // indexOf matches by equality, so duplicate payments resolve to the first equal entry.
            // The scroll offset is reset to 0, so ScrollToCenterEffect adds only its own centering
            // offset.
            coroutineScope.launch {
                listStates.value = IndexState(
                    index = payments.indexOf(item),
                    scrollOffset = 0
                )
            }
        }
    ) {
        leftPanel(item, width, viewModel)
    }
}

private fun OrderViewModel.launchUpdate(
    tableNumber: Int,
    amount: Int,
    tableTotal: MutableState<User?>,
    coroutineScope: CoroutineScope
) {
    // Runs on Dispatchers.IO; tableTotal must already hold a User with a payload when the
    // coroutine runs.
    coroutineScope.launch(Dispatchers.IO) {
        AddPaymentAction(
            viewModel = this@launchUpdate,
            tableNumber = tableNumber,
            amount = amount,
            tableTotal = tableTotal,
        )
    }
}

/**
 * Clears the search number, tab text, drawer flag and order items together, returning the screen
 * to an empty order.
 */
private fun OrderViewModel.resetOrder() {
    searchNumber = null
    tab = TextFieldValue()
    navigationDrawer = false
    orderItems.clear()
}

private fun OrderViewModel.launchSubmit(
    index: Int,
    paymentState: MutableState<Clients?>,
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch(Dispatchers.IO) {
        AddPaymentItemAction(
            index = index,
            viewModel = this@launchSubmit,
            paymentState = paymentState
        )
    }
}


private fun OrderViewModel.launchSave(
    it: Clients,
    coroutineScope: CoroutineScope,
    tab: MutableState<TextFieldValue>,
    listState: MutableState<IndexState>
) {
    // The scroll is only launched and not awaited, so searchNumber is set before the scroll has
    // necessarily finished.
    coroutineScope.launch {
        ScrollToCenterEffect(
            listState = listState,
            tabValue = tab
        )
    }
    searchNumber = it.clientId
}


private fun AddPaymentItemAction(
    index: Int,
    viewModel: OrderViewModel,
    paymentState: MutableState<Clients?>
) {
    val current = viewModel.orderItems[index]
    // apply returns the same list, so the selected payment's items are changed in place. current!!
    // throws if that slot in orderItems is null.
    val updated = paymentState.value?.orderItems?.apply {
        set(index, current!!)
    }
    // The total is recomputed from the updated items, with null items or prices counted as zero;
    // for example, prices 2.50, null and 1.00 give 3.50. If paymentState is null, it stays null.
    paymentState.value = paymentState.value?.copy(
        orderItems = updated as List<Components>?,
        total = updated?.sumOf { it?.price ?: BigDecimal.ZERO }
    )
}

private fun AddPaymentAction(
    viewModel: OrderViewModel,
    tableNumber: Int,
    amount:Int,
    tableTotal: MutableState<User?>
) {
    // Both !! checks throw if tableTotal or its payload is null. billAmount receives the amount
    // argument, while amount receives the payload.
    val paymentBody = viewModel.createPaymentBody(
        billAmount = amount,
        tableNumber = tableNumber,
        amount=tableTotal.value!!.payload!!
    )

    viewModel.create(paymentBody)
}

private suspend fun ScrollToCenterEffect(
    listState: MutableState<IndexState>,
    tabValue: MutableState<TextFieldValue>
) {
    val layoutInfo = appState.value?.listState?.layoutInfo
    if (layoutInfo != null) {
        // first() and last() throw if no items are visible.
        val firstItem = layoutInfo.visibleItemsInfo.first()
        val lastItem = layoutInfo.visibleItemsInfo.last()
        // This uses integer division. For example, a viewport end of 1000, a last offset of 800
        // and a first size of 100 give 500 - 450 = 50.
        val centerOffset =
            layoutInfo.viewportEndOffset / 2 -
                    (lastItem.offset + firstItem.size) / 2

        appState.value?.listState?.scrollToItem(
            index = listState.value.index ?: 1,
            scrollOffset = listState.value.scrollOffset + centerOffset
        )
    }

    // This runs even when layoutInfo is null. Indices 1 to 4 set fixed tab text, and any other
    // index leaves the tab unchanged.
    when (listState.value.index) {
        1 -> tabValue.value = tabValue.value.copy(text = "4")
        2 -> tabValue.value = tabValue.value.copy(text = "4")
        3 -> tabValue.value = tabValue.value.copy(text = "3")
        4 -> tabValue.value = tabValue.value.copy(text = "9")
    }
}
