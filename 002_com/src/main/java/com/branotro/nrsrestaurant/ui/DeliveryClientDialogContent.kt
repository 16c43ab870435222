/*
 * Renders a client picker for delivery orders: a search field, a header card and a lazily paged,
 * scrollable list of swipeable client rows. Each edit or clear of the search field is forwarded to
 * the view model's search query. Tapping a row writes that client's id into the view model's table
 * selection flow, or 0 if that client is already selected. Row colors come from comparing each
 * client's id with selectedIndex. The pending-scroll pair, the selected and highlighted client
 * holders and the drag-state holder all come from the caller and are handed unchanged to each
 * row's swipe actions.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CardColors
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.branotro.nrsrestaurant.components.Alignment as DragAnchors
import com.branotro.nrsrestaurant.components.SwipeableItem
import com.branotro.nrsrestaurant.model.Clients
import com.branotro.nrsrestaurant.components.scrollbar
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Opting in is required because two constructor parameters hold AnchoredDraggableState, an
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class DeliveryClientDialogContent(
    private val viewModel: OrderViewModel,
    private val clients: LazyPagingItems<Clients>,
    private val selectedIndex: State<Int>,
    private val onSelect: () -> Unit,
    private val scope: CoroutineScope,
    private val searchText: State<String>,
    private val pendingScroll: MutableState<Pair<AnchoredDraggableState<DragAnchors>?, Int?>>,
    private val selectedItem: MutableState<Clients?>,
    private val listState: MutableState<AnchoredDraggableState<DragAnchors>?>,
    private val highlighted: MutableState<Clients?>,
) {
    /**
     * Called from composition as content(); because it reads searchText and selectedIndex, changes
     * to either recompose the field and the rows.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The field shows searchText rather than local state, so typed text appears only once
            // the caller's state reflects the new query.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { onSearchChange(viewModel, it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                // The clear button is only shown while there is something to clear
                trailingIcon = if (searchText.value.isNotBlank()) {
                    {
                        // Clearing goes through the same path as typing, so the view model's query
                        // is reset to an empty string, not just the visible text.
                        IconButton(onClick = { onSearchChange(viewModel, "") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                } else null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                ),
                singleLine = true,
            )
            ElevatedCard(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                Text("Clients", modifier = Modifier.padding(12.dp))
            }
            // This one list state drives both the LazyColumn and the scrollbar modifier, so the
            // scrollbar tracks the real scroll position.
            val lazyListState = rememberLazyListState()
            // A weight without fill lets the list use the Column's leftover height but stay
            // shorter when it has few rows.
            LazyColumn(
                modifier = Modifier.weight(1f, fill = false).scrollbar(lazyListState),
                state = lazyListState,
            ) {
                // With a count of 0 the items block below adds nothing, so only the "No clients"
                // text is shown.
                if (clients.itemCount == 0) {
                    item { Text("No clients") }
                }
                items(clients.itemCount) { index ->
                    DeliveryItemContent(index)
                }
            }
        }
    }

    @Composable
    private fun DeliveryItemContent(index: Int) {
        // Indexing LazyPagingItems returns null for a row that is not loaded yet, and no row is
        // drawn for that index.
        val client = clients[index]
        if (client != null) {
            SwipeableItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .heightIn(min = 48.dp)
                    .clickable { onClientClick(client) },
                actions = { dragState ->
                    DeliveryStepContent(scope, client, pendingScroll, index, selectedItem, listState, highlighted)(this, dragState)
                },
                colors = CardColors(
                    containerColor = if (client.id == selectedIndex.value) {
                        AppColors.selectedContainer
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant
                    },
                    contentColor = if (client.id == selectedIndex.value) {
                        Color.White
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                    disabledContainerColor = Color.Unspecified,
                    disabledContentColor = Color.Unspecified,
                ),
            ) {
                // DeliveryAddressContent is built for this client and then invoked with the card
                // content's receiver scope.
                DeliveryAddressContent(client)(this)
            }
        }
    }

    private fun onSearchChange(viewModel: OrderViewModel, newQuery: String) {
        viewModel.setSearchQuery(newQuery)
    }

    // Tapping the already selected client clears the selection
    private fun onClientClick(client: Clients) {
        // Id 0 stands for no selection. With 5 selected, tapping client 5 writes 0 and skips
        // onSelect, while tapping client 3 writes 3 and calls onSelect.
        if (client.id == selectedIndex.value) {
            viewModel.getTableSelection().update { 0 }
        } else {
            viewModel.getTableSelection().update { client.id }
            onSelect()
        }
    }
}
