/*
 * Builds the retail screen's delivery-client, queue, add/edit-client and address-selection
 * dialogs. Each one hands customAlertDialog a dismiss callback, a button lambda, properties, a
 * label and content. The delivery-client dialog keeps remembered state holders that its content
 * shares with the nested add/edit and delete-confirmation dialogs. Setting one of them to a client
 * shows the matching nested dialog on the next recomposition, and clearing it hides that dialog.
 * The search query and table selection come from OrderViewModel flows, collected as
 * lifecycle-aware state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.e.m_2
import androidx.compose.e.w.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.components.customAlertDialog
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.model.Queues
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
private fun DeliveryClientDialog(
    clients: androidx.f.a.a<Clients>,
    viewModel: OrderViewModel,
    onDismiss: () -> Unit
) {
    // Keyed on Unit, so the query is reset once when the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.setSearchQuery("")
    }
    // A non-null client here opens AddOrEditDeliveryClient; both the button lambda and the content
    // receive this holder, so either can set it.
    var onAddOrder = remember { mutableStateOf<Clients?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // Starts as (null, null); the content and launchSave both receive it.
    var requestDialog = remember { mutableStateOf<Pair<Any?, Any?>>(null to null) }
    // A non-null client shows DeleteClientConfirmation, and dismissing that dialog clears it.
    var requestClient = remember { mutableStateOf<Clients?>(null) }
    var showDeleteDialog = remember { mutableStateOf<Clients?>(null) }
    // remember keeps the same flow instance across recompositions, so collection is not restarted
    // on each one.
    val searchQuery = remember { viewModel.getSearchQueryFlow() }.collectAsStateWithLifecycle()
    val selectedTable = remember { viewModel.getTableSelection() }.collectAsStateWithLifecycle()

    customAlertDialog(
        onDismiss = onDismiss,
        LambdaBasic2(onDismiss, onAddOrder),
        properties = h(true, true, false),
        label = deliveryClientDialogLabel(),
        contentContentB44 = DeliveryClientDialogContent(viewModel, clients, selectedTable, onDismiss, coroutineScope, searchQuery, requestDialog, onAddOrder, showDeleteDialog, requestClient)
    )
    // Add/edit client sub-dialog.
    readOrder(onAddOrder)?.let { client ->
        AddOrEditDeliveryClient(
            client,
            { clearOrder(onAddOrder) },
            { assignOrder(viewModel, it) }
        )
    }
    // Delete-client confirmation.
    readSelection(requestClient)?.let { client ->
        DeleteClientConfirmation(
            onDismiss = { clearSelection(requestClient) },
            onConfirmDelete = { launchSave(coroutineScope, viewModel, client, showDeleteDialog, requestDialog) }
        )
    }
}

@Composable
private fun QueueDialog(
    viewModel: OrderViewModel,
    queues: List<Queues>
) {
    // Dismissal calls hideProgress on the view model instead of a callback from the caller.
    val onDismiss: () -> Unit = { hideProgress(viewModel) }
    val modifier: m_2 = an.e(m_2.b, 0.7f)
    customAlertDialog(
        onDismiss = onDismiss,
        LambdaBasic3(viewModel),
        modifier = modifier,
        properties = h(true, true, false),
        label = queueDialogLabel(),
        contentContentB44 = QueueDialogContent2(queues, viewModel)
    )
}

@Composable
private fun AddOrEditDeliveryClient(
    requestClient: Clients,
    onDismiss: () -> Unit,
    onSaveClient: (Clients) -> Unit
) {
    // Both holders are seeded from requestClient only once, because remember has no key; a later
    // requestClient does not re-seed them while the dialog stays composed.
    val clientState = remember { mutableStateOf(requestClient) }
    val addresses = remember { requestClient.getAddressList().toMutableStateList() }

    customAlertDialog(
        onDismiss = onDismiss,
        LambdaBasic(onSaveClient, onDismiss, addresses, clientState),
        properties = h(true, false, false),
        compose = DeliveryClientContent(onDismiss),
        label = DeliveryClientTypeLabel(requestClient),
        contentContentB44 = DeliveryClientContent2(addresses, clientState)
    )
}

/**
 * Reports the chosen address through onSelect; unlike the other dialogs here, it passes true as
 * the third properties flag.
 */
@Composable
private fun SelectAddress(
    client: Clients,
    onDismiss: () -> Unit,
    onSelect: (Address) -> Unit
) {
    customAlertDialog(
        onDismiss = onDismiss,
        LambdaBasic4(onDismiss),
        properties = h(true, true, true),
        label = selectAddressLabel(),
        contentContentB44 = SelectAddressScreen(client, onSelect)
    )
}
