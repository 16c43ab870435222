/*
 * Shows two Compose screens that list departments (DPT) and PLU records from RestaurantViewModel
 * in adaptive grids of cards at least 170dp wide, with floating buttons to add a record or open a
 * filter. GroupsScreen reads a plain list of categories, while PriceLookupScreen reads a paged
 * stream plus filter and search state. Each screen keeps one `selected` pair and one coroutine
 * scope and passes both to every row, so the rows share a single swipe-open card. Every button
 * first checks the view model's loading flag and shows a please-wait message instead of acting.
 * Adding a record hands a new DPT or PLU to the view model as the current item.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import nrsrestaurant.composeapp.generated.resources.NoGroupComponent
import nrsrestaurant.composeapp.generated.resources.NoPOSStored
import nrsrestaurant.composeapp.generated.resources.NoPluFound
import nrsrestaurant.composeapp.generated.resources.PleaseWait
import nrsrestaurant.composeapp.generated.resources.Res
import com.branotro.nrsrestaurant.components.Alignment as SwipeAnchor
import com.branotro.nrsrestaurant.components.dialogs.FilterDialog
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import com.branotro.nrsrestaurant.components.scrollbar
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun GroupsScreen(
    viewModel: RestaurantViewModel = koinViewModel(),
    onGroupClick: (DPT) -> Unit
) {
    val allGroups by remember { viewModel.categories }.collectAsStateWithLifecycle()
    // Kept as a State rather than delegated, so the button's click handler reads `.value` at click
    // time and gets the id current then.
    val nextGroupId = remember { viewModel.nextCategoryId }.collectAsStateWithLifecycle()
    val gridState = rememberLazyGridState()
    val isLoadingState = remember { viewModel.isLoading }.collectAsStateWithLifecycle()
    val isLoading by isLoadingState

    // The swipe state and index of the one department card swiped open (GroupItemRowContent closes the previous).
    val selected = remember { mutableStateOf<Pair<AnchoredDraggableState<SwipeAnchor>?, Int?>>(null to null) }
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An empty category list replaces the whole grid with a centred message.
            if (allGroups.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(Res.string.NoGroupComponent),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(170.dp),
                    modifier = Modifier.fillMaxSize().scrollbar(gridState),
                    state = gridState
                ) {
                    // Groups with the same availability flag are listed together
                    val grouped = allGroups.groupBy { it.available }
                    // groupBy keeps keys in first-seen order, so flags [true, false, true] give
                    // the keys true then false and the order first, third, second. Rows get this
                    // reordered list, so their indexes match the order shown on screen.
                    val validGroups = grouped.values.flatten()
                    // GridItemContent returns a lambda that is called at once with the grid item
                    // scope and the index.
                    items(count = validGroups.size) { index ->
                        GridItemContent(validGroups, isLoadingState, viewModel, onGroupClick, scope, selected)(this, index)
                    }
                }
            }
        }
        FloatingActionButton(
            onClick = {
                if (isLoading) {
                    // getString suspends, so the message is passed as a lambda for the view model
                    // to evaluate rather than as ready text.
                    viewModel.showMessage { getString(Res.string.PleaseWait) }
                } else {
                    // The new department takes the next id reported by the view model and starts
                    // out available.
                    viewModel.setCurrentCategory(DPT(id = nextGroupId.value, available = true))
                }
            },
            modifier = Modifier.padding(24.dp),
            containerColor = AppColors.fabPrimary,
            contentColor = Color.White
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }
}

@Composable
fun PriceLookupScreen(
    viewModel: RestaurantViewModel = koinViewModel(),
    onPluClick: (PLU) -> Unit
) {
    val pluItems = remember { viewModel.pagedOrders }.collectAsLazyPagingItems()
    val selectedTable by remember { viewModel.selectedTableId }.collectAsStateWithLifecycle()
    val gridState = rememberLazyGridState()
    val allGroups by remember { viewModel.categories }.collectAsStateWithLifecycle()
    val isLoadingState = remember { viewModel.isLoading }.collectAsStateWithLifecycle()
    val isLoading by isLoadingState
    val filterSelection = remember { viewModel.filterSelection }.collectAsStateWithLifecycle()
    val filterCategories = remember { viewModel.filterCategories }.collectAsStateWithLifecycle()
    val filterEnabled = remember { viewModel.filterEnabled }.collectAsStateWithLifecycle()
    val searchText = remember { viewModel.searchQuery }.collectAsStateWithLifecycle()

    // The swipe state and index of the one PLU card swiped open (PriceItemRow closes the previous).
    val selected = remember { mutableStateOf<Pair<AnchoredDraggableState<SwipeAnchor>?, Int?>>(null to null) }
    val scope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A blank search shows the no-records message, and any search text shows the no-match
            // message, so an empty search result is not reported as an empty store.
            if (pluItems.itemCount == 0) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(
                            if (searchText.value.isBlank()) Res.string.NoPOSStored else Res.string.NoPluFound
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                        textAlign = TextAlign.Center
                    )
                }
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(170.dp),
                    modifier = Modifier.fillMaxSize().scrollbar(gridState),
                    state = gridState
                ) {
                    // The count comes from the paging items, and PriceItemRow gets the paging
                    // items themselves and reads the entry at each index.
                    items(count = pluItems.itemCount) { index ->
                        PriceItemRow(pluItems, isLoadingState, viewModel, onPluClick, scope, selected)(this, index)
                    }
                }
            }
        }
        // The two buttons are stacked in a column, search above add. The first has horizontal
        // padding only, so the gap between them comes from the second button's padding.
        Column {
            FloatingActionButton(
                onClick = {
                    if (isLoading) {
                        viewModel.showMessage { getString(Res.string.PleaseWait) }
                    } else if (allGroups.isNotEmpty()) {
                        viewModel.setFilterDialogVisible(true)
                    } else {
                        viewModel.showMessage { getString(Res.string.NoGroupComponent) }
                    }
                },
                modifier = Modifier.padding(horizontal = 24.dp),
                containerColor = AppColors.fabSecondary,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Search, contentDescription = null)
            }
            FloatingActionButton(
                onClick = {
                    if (isLoading) {
                        viewModel.showMessage { getString(Res.string.PleaseWait) }
                    } else if (allGroups.isNotEmpty()) {
                        // The new PLU takes the selected table id as its id and starts out
                        // available.
                        viewModel.setCurrentOrder(PLU(id = selectedTable, available = true))
                    } else {
                        viewModel.showMessage { getString(Res.string.NoGroupComponent) }
                    }
                },
                modifier = Modifier.padding(24.dp),
                containerColor = AppColors.fabPrimary,
                contentColor = Color.White
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }

    // The dialog's visibility is read straight from the view model property rather than from a
    // collected flow. It sits outside the Box, so it is drawn on top of the whole screen.
    if (viewModel.isFilterDialogVisible) {
        // The arguments are passed by position: categories, selection, enabled flag, dismiss,
        // apply, and a last callback that repeats the add button's checks and creates a new PLU in
        // the same way.
        FilterDialog(
            filterCategories.value,
            filterSelection.value,
            filterEnabled.value,
            { viewModel.setFilterDialogVisible(false) },
            { categories, selection -> viewModel.applyFilter(categories, selection) },
            {
                if (isLoading) {
                    viewModel.showMessage { getString(Res.string.PleaseWait) }
                } else if (allGroups.isNotEmpty()) {
                    viewModel.setCurrentOrder(PLU(id = selectedTable, available = true))
                } else {
                    viewModel.showMessage { getString(Res.string.NoGroupComponent) }
                }
            }
        )
    }
}
