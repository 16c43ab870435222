/*
 * Shows two Compose grids backed by one DptAndPluViewModel: groups (DPT) and price look-ups (PLU),
 * each on a swipe-to-delete card with add buttons, and on the PLU screen a dialog for linking PLUs
 * to groups. Data comes from view-model flows collected with lifecycle awareness. Taps, swipes and
 * buttons call view-model methods or the caller's click callback. Each screen keeps an openedItem
 * record of the one card swiped open, so that opening another card first animates the earlier one
 * shut. Every action that changes data checks isBusy first and shows a busy message instead;
 * adding PLUs also requires at least one group.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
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
import com.branotro.nrsrestaurant.components.DragAnchor
import com.branotro.nrsrestaurant.components.PriceListDialog
import com.branotro.nrsrestaurant.components.SwipeActionCard
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.printing.DptAndPluViewModel
import com.branotro.nrsrestaurant.notifications.ContentFrame
import com.branotro.nrsrestaurant.notifications.scrollIndicator
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.add_group_first
import nrsrestaurant.composeapp.generated.resources.busy_message
import nrsrestaurant.composeapp.generated.resources.no_groups
import nrsrestaurant.composeapp.generated.resources.no_products
import nrsrestaurant.composeapp.generated.resources.no_search_results
import nrsrestaurant.composeapp.generated.resources.plu_price
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

// =========================================================================
// Groups Screen (DPT)
// =========================================================================

@Composable
fun GroupsScreen(
    viewModel: DptAndPluViewModel = koinViewModel(),
    onDptClick: (DPT) -> Unit
) {
    // remember caches the flow reference from the first composition, so later recompositions keep
    // collecting the same flow object instead of restarting collection.
    val groups by remember { viewModel.groups }.collectAsStateWithLifecycle()
    // Kept as a State rather than delegated, so the add button reads nextDptNumber.value when it
    // is clicked, not when the screen was composed.
    val nextDptNumber = remember { viewModel.nextDptNumber }.collectAsStateWithLifecycle()
    val gridState = rememberLazyGridState()
    val isBusy by remember { viewModel.isBusy }.collectAsStateWithLifecycle()
    // Holds the swipe state and grid index of the card currently swiped open; (null, null) means
    // no card is open. Both halves are set and cleared together.
    var openedItem by remember {
        mutableStateOf<Pair<AnchoredDraggableState<DragAnchor>?, Int?>>(null to null)
    }
    // Needed because animateTo suspends; coroutines launched here are cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()

    ContentFrame(Modifier.fillMaxSize(), gridState) {
        // With no groups, a centred message replaces the grid. The add button below sits outside
        // this if/else, so it is still drawn and the first group can be created.
        if (groups.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(Res.string.no_groups),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // Adaptive fits as many columns of at least 170dp as the width allows. For example, a
            // 360dp width gives 2 columns of 180dp each, and 520dp gives 3.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(170.dp),
                modifier = Modifier.fillMaxSize().scrollIndicator(gridState),
                state = gridState
            ) {
                // Groups sharing the same isNew flag are kept together, in order of first appearance
                val sortedGroups = groups.groupBy { it.isNew }.flatMap { it.value }
                // index is the position in sortedGroups, not in groups, and it is the value stored
                // in openedItem. For example, groups [A(false), B(true), C(false)] become [A, C,
                // B], so B's index is 2.
                itemsIndexed(sortedGroups) { index, dpt ->
                    SwipeActionCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                            .padding(2.dp)
                            .combinedClickable(onClick = {
                                if (isBusy) {
                                    // getString is the suspending resource lookup, so the text is
                                    // resolved inside the lambda passed to showMessage rather than
                                    // here.
                                    viewModel.showMessage { getString(Res.string.busy_message) }
                                } else {
                                    // Reached only when nothing is busy, so the caller never
                                    // receives a click during a busy period.
                                    onDptClick(dpt)
                                }
                            }),
                        elevation = if (!dpt.isNew) 0.dp else 4.dp,
                        direction = SwipeDirection.RightToLeft,
                        enabled = !isBusy,
                        actions = { swipeState ->
                            if (swipeState.currentValue == DragAnchor.End) {
                                // The actions slot compares this card's swipe state with the
                                // record each time it is composed. A card sitting at End that is
                                // not the recorded one closes the recorded card and takes its
                                // place.
                                val (openedState, openedIndex) = openedItem
                                // The record changes only after the previous card's close
                                // animation finishes, because the assignment follows animateTo in
                                // the same coroutine. When nothing was open, openedState is null,
                                // the ?. skips the animation and the record is set at once.
                                if (openedIndex != index) {
                                    scope.launch {
                                        openedState?.animateTo(DragAnchor.Start)
                                        openedItem = swipeState to index
                                    }
                                }
                            } else if (openedItem.second == index) {
                                // The recorded card, once no longer at End, clears the record, so
                                // the next card opened has nothing to close.
                                openedItem = null to null
                            }
                            IconButton(
                                onClick = {
                                    viewModel.deleteDpt(dpt.number)
                                    scope.launch {
                                        // deleteDpt is called before the card animates shut. The
                                        // record is cleared afterwards, so no later swipe tries to
                                        // close a card that has been deleted.
                                        swipeState.animateTo(DragAnchor.Start)
                                        openedItem = null to null
                                    }
                                },
                                colors = IconButtonDefaults.iconButtonColors(contentColor = AppColors.deleteIcon)
                            ) {
                                Icon(Icons.Filled.Delete, contentDescription = null)
                            }
                        },
                        colors = CardDefaults.cardColors(
                            containerColor = if (!dpt.isNew) {
                                // Cards that are not new follow the system light or dark theme.
                                // New cards always use cardNew and also get a 4dp elevation
                                // instead of 0dp.
                                if (isSystemInDarkTheme()) AppColors.cardDark else AppColors.cardLight
                            } else {
                                AppColors.cardNew
                            },
                            contentColor = Color.White
                        )
                    ) {
                        // Centres the group name; maxLines = 2 cuts longer names to two lines.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = dpt.name,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                maxLines = 2
                            )
                        }
                    }
                }
            }
        }

        // Aligned to the bottom end of ContentFrame's content, so it floats over the grid and also
        // appears on the empty message.
        FloatingActionButton(
            onClick = {
                if (isBusy) {
                    viewModel.showMessage { getString(Res.string.busy_message) }
                } else {
                    // The new group takes the current next number and isNew = true, which gives it
                    // the highlighted colour and elevation above and sorts it with the other new
                    // groups.
                    viewModel.addDpt(DPT(nextDptNumber.value, isNew = true))
                }
            },
            modifier = Modifier.padding(24.dp).align(Alignment.BottomEnd),
            containerColor = AppColors.fabPrimary,
            contentColor = Color.White
        ) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}

// =========================================================================
// Price Look-Up Screen (PLU)
// =========================================================================

@Composable
fun PriceLookupScreen(
    viewModel: DptAndPluViewModel = koinViewModel(),
    onPluClick: (PLU) -> Unit
) {
    // Paged data: itemCount counts only what has loaded so far, and reading pluItems[index] lets
    // paging load further pages as the grid scrolls.
    val pluItems = remember { viewModel.pluPages }.collectAsLazyPagingItems()
    val nextPluNumber by remember { viewModel.nextPluNumber }.collectAsStateWithLifecycle()
    val gridState = rememberLazyGridState()
    val groups by remember { viewModel.groups }.collectAsStateWithLifecycle()
    val isBusy by remember { viewModel.isBusy }.collectAsStateWithLifecycle()
    // The link flows and the search query are kept as States and read through .value only where
    // they are needed: in the dialog and in the empty message.
    val linkGroups = remember { viewModel.linkGroups }.collectAsStateWithLifecycle()
    val linkItems = remember { viewModel.linkItems }.collectAsStateWithLifecycle()
    val isLinkLoading = remember { viewModel.isLinkLoading }.collectAsStateWithLifecycle()
    val searchQuery = remember { viewModel.searchQuery }.collectAsStateWithLifecycle()
    var openedItem by remember {
        mutableStateOf<Pair<AnchoredDraggableState<DragAnchor>?, Int?>>(null to null)
    }
    val scope = rememberCoroutineScope()

    ContentFrame(Modifier.fillMaxSize(), gridState) {
        // itemCount is also 0 before the first page loads. A blank query shows no_products; any
        // other query shows no_search_results, so a filter that matches nothing is told apart from
        // an empty list.
        if (pluItems.itemCount == 0) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(
                        if (searchQuery.value.isBlank()) Res.string.no_products else Res.string.no_search_results
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(170.dp),
                modifier = Modifier.fillMaxSize().scrollIndicator(gridState),
                state = gridState
            ) {
                // items(count) is used because paged items are fetched by index. A null entry (a
                // slot not loaded yet) returns from the item lambda and draws nothing in that
                // cell.
                items(pluItems.itemCount) { index ->
                    val plu = pluItems[index] ?: return@items
                    SwipeActionCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                            .padding(2.dp)
                            .combinedClickable(onClick = {
                                if (isBusy) {
                                    // Same busy check as the group cards: while busy, a tap shows
                                    // a message instead of opening the PLU.
                                    viewModel.showMessage { getString(Res.string.busy_message) }
                                } else {
                                    onPluClick(plu)
                                }
                            }),
                        elevation = if (!plu.isNew) 0.dp else 4.dp,
                        direction = SwipeDirection.RightToLeft,
                        enabled = !isBusy,
                        actions = { swipeState ->
                            if (swipeState.currentValue == DragAnchor.End) {
                                val (openedState, openedIndex) = openedItem
                                // Another item was swiped open: close the previous one and remember this one
                                if (openedIndex != index) {
                                    scope.launch {
                                        openedState?.animateTo(DragAnchor.Start)
                                        openedItem = swipeState to index
                                    }
                                }
                            } else if (openedItem.second == index) {
                                // A card that is not swiped open clears the record when it is the
                                // open card.
                                openedItem = null to null
                            }
                            IconButton(
                                onClick = {
                                    viewModel.deletePlu(plu.number)
                                    scope.launch {
                                        // deletePlu runs first, then the card slides back and the
                                        // open-card record is cleared, mirroring the group screen.
                                        swipeState.animateTo(DragAnchor.Start)
                                        openedItem = null to null
                                    }
                                },
                                colors = IconButtonDefaults.iconButtonColors(contentColor = AppColors.deleteIcon)
                            ) {
                                Icon(Icons.Filled.Delete, contentDescription = null)
                            }
                        },
                        colors = CardDefaults.cardColors(
                            containerColor = if (!plu.isNew) {
                                // The colour rule matches the group cards: theme-based for
                                // existing PLUs, cardNew for new ones.
                                if (isSystemInDarkTheme()) AppColors.cardDark else AppColors.cardLight
                            } else {
                                AppColors.cardNew
                            },
                            contentColor = Color.White
                        )
                    ) {
                        PluRowText(plu)
                    }
                }
            }
        }

        // Stacks the edit button above the add button at the bottom end. The edit button has only
        // horizontal padding, so it sits directly on top of the add button's 24dp padding.
        Column(modifier = Modifier.align(Alignment.BottomEnd)) {
            FloatingActionButton(
                onClick = {
                    if (isBusy) {
                        viewModel.showMessage { getString(Res.string.busy_message) }
                    } else if (groups.isNotEmpty()) {
                        // Only sets the view-model flag; the dialog itself is drawn by the check
                        // on showPluLinkDialog after ContentFrame.
                        viewModel.showPluLinkDialog = true
                    } else {
                        // With no groups, both the edit and add buttons show add_group_first, so
                        // no PLU is created or linked before a group exists.
                        viewModel.showMessage { getString(Res.string.add_group_first) }
                    }
                },
                modifier = Modifier.padding(horizontal = 24.dp),
                containerColor = AppColors.fabSecondary,
                contentColor = Color.White
            ) {
                Icon(Icons.Filled.Edit, contentDescription = null)
            }

            FloatingActionButton(
                onClick = {
                    if (isBusy) {
                        viewModel.showMessage { getString(Res.string.busy_message) }
                    } else if (groups.isNotEmpty()) {
                        // nextPluNumber is delegated, so the lambda reads its current value when
                        // clicked. The new PLU is marked isNew for highlighting.
                        viewModel.addPlu(PLU(nextPluNumber, isNew = true))
                    } else {
                        viewModel.showMessage { getString(Res.string.add_group_first) }
                    }
                },
                modifier = Modifier.padding(24.dp),
                containerColor = AppColors.fabPrimary,
                contentColor = Color.White
            ) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }

    // Drawn outside ContentFrame, on top of the grid. The last three arguments are a lambda that
    // clears the flag, one that forwards items and linked groups to savePluLinks, and one that
    // repeats the add button's busy and no-group checks.
    if (viewModel.showPluLinkDialog) {
        PriceListDialog(
            linkItems.value,
            linkGroups.value,
            isLinkLoading.value,
            { viewModel.showPluLinkDialog = false },
            { items, linkedGroups -> viewModel.savePluLinks(items, linkedGroups) },
            {
                if (isBusy) {
                    // This add path from inside the dialog keeps the same order of checks as the
                    // add button: busy first, then no groups.
                    viewModel.showMessage { getString(Res.string.busy_message) }
                } else if (groups.isNotEmpty()) {
                    viewModel.addPlu(PLU(nextPluNumber, isNew = true))
                } else {
                    viewModel.showMessage { getString(Res.string.add_group_first) }
                }
            }
        )
    }
}

/**
 * Card body for one PLU: the bold name, cut to two lines, above its formatted price, spaced evenly
 * in the card height.
 */
@Composable
private fun PluRowText(plu: PLU) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = plu.name,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        // The price goes in as the format argument of the plu_price string resource, so the
        // resource controls how the price is shown.
        Text(stringResource(Res.string.plu_price, plu.price))
    }
}
