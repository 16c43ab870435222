package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.generated.compose.resources.Res
import app.generated.compose.resources.editing_order
import app.generated.compose.resources.empty_order_message
import app.generated.compose.resources.empty_split_message
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import com.branotro.nrsrestaurant.platform.desktopLazyVerticalState
import org.jetbrains.compose.resources.stringResource

@Composable
private fun SaleScreen(
    columnScope: ColumnScope,
    client: Clients,
    panelWidth: Float,
    viewModel: OrderViewModel
) {
    val scope = rememberCoroutineScope()
    // Both halves start null, meaning no line is awaiting reset confirmation; the state is handed
    // to buildItemList, which reads and sets it.
    val confirmResetLine = remember { mutableStateOf<Pair<Int?, Int?>>(null to null) }

    // Index 0 is the main order and any positive index is a split; -1 is the only value that shows
    // the editing header and submit button below.
    val isSplitMode = viewModel.selectedIndex > 0

    val scrollState = rememberLazyListState()

    // The flow is captured once per composition lifetime, so a later change of
    // viewModel.tableSelection to a different flow object is not picked up here.
    val tables = remember { viewModel.tableSelection }
    val tableSelectionState by tables.collectAsStateWithLifecycle()

    val orderItems = viewModel.orderItems.size
    val lineItems = viewModel.lineItems.size

    // Keep the last entries (plus the two trailing rows) in view whenever the item counts change
    LaunchedEffect(orderItems,lineItems) {
        // The target index runs two past the combined item count; scrollToItem clamps an
        // out-of-range index, so this lands on the last row even when buildItemList emits fewer
        // trailing rows.
        scrollState.scrollToItem(viewModel.orderItems.size + viewModel.lineItems.size + 2)
    }

    if(viewModel.selectedIndex == -1) {
        val table = viewModel.tableId
        // The editing row appears only while an existing table is loaded; its Edit and Refresh
        // buttons each close the side panel when they take focus.
        if(table!==null){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ){
                IconButton(
                    { refreshScreen(viewModel) },
                    Modifier.onFocusChanged { focusState ->
                        collapsePanel(focusState)
                    }){
                    Icon(Icons.Default.Edit, contentDescription = null)
                }

                Text(
                    stringResource(Res.string.editing_order),
                    Modifier.weight(1f),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center)

                IconButton(
                    { onRefresh(viewModel) },
                    Modifier.onFocusChanged { focusState ->
                        hidePanel(focusState)
                    }){
                    Icon(Icons.Default.Refresh, contentDescription = null)
                }
            }
        }

        Button(
            { enableSubmit(viewModel) },
            Modifier
                .height(56.dp)
                .padding(1.dp)
                .padding(horizontal = 1.dp)
                .onFocusChanged { focusState ->
                    dismissPanel(focusState)
                },
            enabled = viewModel.tableId == null,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            contentPadding = PaddingValues(0.dp)
        ) {
            SaleSubmitButtonContent(client, viewModel, tableSelectionState)
        }
    }

    // Counts are read from the values taken at the top of this composition, the same ones that key
    // the scroll effect.
    if(orderItems ==0 && lineItems ==0)
        Box(
            with(columnScope) { Modifier.weight(1f) }
                .fillMaxSize(),
            contentAlignment = Alignment.Center)
        {
            // Indices -1 and 0 both mean the main order and share its empty message; every
            // positive split index shares the split message.
            val textIdStep = when(viewModel.selectedIndex){
                -1-> Res.string.empty_order_message
                0-> Res.string.empty_order_message
                1-> Res.string.empty_split_message
                else-> Res.string.empty_split_message
            }

            Text(
                stringResource(textIdStep),
                fontSize = MaterialTheme.typography.titleMedium.fontSize,
                textAlign = TextAlign.Center)
        }
    // The list is always composed, even when the empty-state Box above is shown; with both given
    // weight(1f) in the same ColumnScope they split the remaining height between them.
    LazyColumn(
        modifier = with(columnScope) { Modifier.weight(1f) }.desktopLazyVerticalState(scrollState),
        state = scrollState){
        buildItemList(isSplitMode,viewModel,panelWidth,scope,confirmResetLine)

    }
}
