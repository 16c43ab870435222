/*
 * Two Compose screens share one DptPluViewModel: one shows groups (DPT) in a grid and lets the
 * user add a group, and the other pages through items (PLU) with swipe actions, prices and two
 * floating buttons. Both collect the view model's state flows with collectAsStateWithLifecycle and
 * send every user action back to it through its methods. While isBusy is true, cards are disabled
 * and button presses only show the busy message. The item screen also lays an editing dialog over
 * itself while viewModel.isRunning() is true, and it allows adding or editing items only once at
 * least one group exists.
 */
package com.branotro.nrsrestaurant.settings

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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.branotro.nrsrestaurant.components.ExpandableCard
import com.branotro.nrsrestaurant.components.scrollbar
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.PLU
import com.branotro.nrsrestaurant.core.viewmodels.DptPluViewModel
import com.branotro.nrsrestaurant.widgets.GroupsScreenOnTop
import com.branotro.nrsrestaurant.widgets.SwipeAnchor
import com.branotro.nrsrestaurant.widgets.SwipeDirection
import com.branotro.nrsrestaurant.widgets.SwipeableCard
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.busy_message
import nrsrestaurant.composeapp.generated.resources.create_group_first
import nrsrestaurant.composeapp.generated.resources.no_groups
import nrsrestaurant.composeapp.generated.resources.no_items
import nrsrestaurant.composeapp.generated.resources.no_search_results
import nrsrestaurant.composeapp.generated.resources.price_format
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import com.branotro.nrsrestaurant.ui.AppColors

/**
 * Οθόνη για την εμφάνιση των Ομάδων (DPT).
 *
 * Προβάλλει όλες τις διαθέσιμες ομάδες προϊόντων διαχωρισμένες σε ενεργές και ανενεργές.
 *
 * @param viewModel ViewModel διαχείρισης DPT & PLU.
 * @param onClick ενέργεια κλικ σε ομάδα.
 */
@Composable
fun GroupsScreen(
    viewModel: DptPluViewModel = koinViewModel(),
    onClick: (DPT) -> Unit,
) {
    // remember keeps the same flow reference across recompositions, so each recomposition collects
    // one flow instead of reading the property again.
    val groups by remember { viewModel.groups }.collectAsStateWithLifecycle()
    // Kept as a State rather than delegated, and read through .value only inside the button
    // handler, so a new group gets the code current at click time.
    val nextGroupCode = remember { viewModel.nextGroupCode }.collectAsStateWithLifecycle()
    val listState = rememberLazyGridState()
    // Disables the group cards, and makes the add button show a message instead of adding.
    val isBusy by remember { viewModel.isBusy }.collectAsStateWithLifecycle()

    ExpandableCard(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // With no groups only the centred no_groups text is drawn, but the add button below sits
        // outside this branch and stays visible.
        if (groups.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(Res.string.no_groups),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // Adaptive(170.dp) fits as many columns at least 170dp wide as the width allows, for
            // example 360dp gives 2 columns of 180dp; the same listState drives both the grid and
            // the scrollbar.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(170.dp),
                modifier = Modifier.fillMaxSize().scrollbar(listState),
                state = listState,
            ) {
                // groupBy keeps keys in order of first appearance, so active groups come first
                // only if the first group is active; for example [A(true), B(false), C(true)]
                // becomes {true=[A, C], false=[B]} and flattens to A, C, B, keeping order within
                // each part.
                val groupsMap = groups.groupBy { it.available }
                val orderedData: List<DPT> = groupsMap.values.flatten()
                // No key is given, so grid items are identified by position in orderedData.
                items(orderedData) { group ->
                    Card(
                        onClick = { onClick(group) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(110.dp)
                            .padding(2.dp),
                        enabled = !isBusy,
                    ) {
                        // The card text comes from DPT's toString.
                        Text(group.toString())
                    }
                }
            }
        }
        // The button stays enabled while busy, so the handler itself checks isBusy.
        FloatingActionButton(
            onClick = {
                if (isBusy) {
                    // getString is a suspend function, so the message text is passed as a lambda
                    // rather than resolved here.
                    viewModel.showMessage { getString(Res.string.busy_message) }
                } else {
                    // The new group takes the next code and starts as available.
                    viewModel.addGroup(DPT(nextGroupCode.value, available = true))
                }
            },
            modifier = Modifier
                .padding(24.dp)
                .align(Alignment.BottomEnd),
            containerColor = AppColors.primaryAction,
            contentColor = Color.White,
        ) {
            Icon(Icons.Default.Add, contentDescription = null)
        }
    }
}

/**
 * Οθόνη για την εμφάνιση των Ειδών (PLU) με προβολή τιμής.
 *
 * Ο χρήστης μπορεί να δει τα βασικά στοιχεία και την τιμή.
 *
 * @param viewModel ViewModel διαχείρισης PLU & DPT.
 * @param onClick ενέργεια κλικ σε είδος.
 */
@Composable
fun PriceLookupScreen(
    viewModel: DptPluViewModel = koinViewModel(),
    onClick: (PLU) -> Unit,
) {
    // Paged items for the grid; itemCount and indexed reads come from the current paging snapshot.
    val pagedPlus = remember { viewModel.pagedPlus }.collectAsLazyPagingItems()
    val nextPluCode by remember { viewModel.nextPluCode }.collectAsStateWithLifecycle()
    val listState = rememberLazyGridState()
    val groups by remember { viewModel.groups }.collectAsStateWithLifecycle()
    val isBusy by remember { viewModel.isBusy }.collectAsStateWithLifecycle()
    // These four are kept as State objects and read through .value where needed.
    val pluList = remember { viewModel.pluList }.collectAsStateWithLifecycle()
    val groupsList = remember { viewModel.groupsList }.collectAsStateWithLifecycle()
    val flag = remember { viewModel.flag }.collectAsStateWithLifecycle()
    val searchQuery = remember { viewModel.searchQuery }.collectAsStateWithLifecycle()

    ExpandableCard(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // The message depends on the search text: a blank query such as "" or "  " shows no_items,
        // and any other query shows no_search_results.
        if (pagedPlus.itemCount == 0) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(
                        if (searchQuery.value.isBlank()) Res.string.no_items
                        else Res.string.no_search_results
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(170.dp),
                modifier = Modifier.fillMaxSize().scrollbar(listState),
                state = listState,
            ) {
                // Indexing pagedPlus also tells Paging which position was reached, which lets it
                // load further pages as the user scrolls.
                items(count = pagedPlus.itemCount) { index ->
                    val plu = pagedPlus[index]
                    // A null entry is a position whose item is not loaded yet, and it gets the
                    // empty placeholder card.
                    if (plu != null) {
                        // Inactive items are drawn flat at 0dp elevation in a theme-dependent
                        // colour, and active items at 4dp in the active colour.
                        SwipeableCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(110.dp)
                                .padding(2.dp),
                            elevation = if (!plu.available) 0.dp else 4.dp,
                            colors = CardDefaults.cardColors(
                                containerColor = if (!plu.available) {
                                    // Picks the inactive colour for the system dark or light
                                    // theme.
                                    if (isSystemInDarkTheme()) AppColors.inactiveCardDark
                                    else AppColors.inactiveCardLight
                                } else AppColors.activeCard,
                                contentColor = Color.White,
                            ),
                            direction = SwipeDirection.RightToLeft,
                            enabled = !isBusy,
                            // Επαναφορά της θέσης σύρσης μόνο για το είδος που σύρθηκε τελευταίο.
                            anchor = (if (viewModel.swipedPlu?.second == plu.id) viewModel.swipedPlu?.first
                            else SwipeAnchor.Center) ?: SwipeAnchor.Center,
                            endActions = {
                                IconButton(
                                    onClick = { viewModel.selectPlu(plu.id) },
                                    colors = IconButtonDefaults.iconButtonColors(
                                        contentColor = AppColors.actionIcon
                                    ),
                                ) {
                                    // The end action revealed by the right-to-left swipe passes
                                    // this item's id to selectPlu.
                                    Icon(Icons.Default.Check, contentDescription = null)
                                }
                            },
                            onClick = {
                                if (isBusy) {
                                    viewModel.showMessage { getString(Res.string.busy_message) }
                                } else {
                                    // The card is already disabled while busy, and this check
                                    // repeats that rule inside the click itself.
                                    onClick(plu)
                                }
                            },
                        ) { anchor ->
                            LaunchedEffect(anchor) { viewModel.onSwipe(anchor, plu.id) }
                            // Whenever the anchor given to this content changes, the
                            // LaunchedEffect above restarts and reports the anchor to onSwipe with
                            // the item id; the column then centres the description and price.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Long descriptions are cut to two lines so they fit the fixed
                                // 110dp card.
                                Text(
                                    text = plu.description,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    maxLines = 2,
                                )
                                // The price is formatted through the price_format string resource.
                                Text(text = stringResource(Res.string.price_format, plu.price))
                            }
                        }
                    } else {
                        // Κάρτα κράτησης θέσης όσο φορτώνεται το είδος.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(110.dp)
                                .padding(2.dp)
                        ) { }
                    }
                }
            }
        }
        // Stacks the edit button above the add button in the bottom-end corner; the edit button
        // has only horizontal padding, so the add button's 24dp padding sets the gap between them.
        Column(modifier = Modifier.align(Alignment.BottomEnd)) {
            FloatingActionButton(
                onClick = {
                    if (isBusy) {
                        viewModel.showMessage { getString(Res.string.busy_message) }
                    } else if (groups.isNotEmpty()) {
                        // The editing dialog is opened only when groups exist; with none, the user
                        // is asked to create a group first.
                        viewModel.setDialogVisible(true)
                    } else {
                        viewModel.showMessage { getString(Res.string.create_group_first) }
                    }
                },
                modifier = Modifier.padding(horizontal = 24.dp),
                containerColor = AppColors.secondaryAction,
                contentColor = Color.White,
            ) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
            // Adding follows the same order of checks: busy first, then whether any group exists.
            FloatingActionButton(
                onClick = {
                    if (isBusy) {
                        viewModel.showMessage { getString(Res.string.busy_message) }
                    } else if (groups.isNotEmpty()) {
                        // The new item takes the next item code and starts as available.
                        viewModel.addPlu(PLU(nextPluCode, available = true))
                    } else {
                        viewModel.showMessage { getString(Res.string.create_group_first) }
                    }
                },
                modifier = Modifier.padding(24.dp),
                containerColor = AppColors.primaryAction,
                contentColor = Color.White,
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }
    // The dialog is composed only while isRunning() returns true; the edit button calls
    // setDialogVisible(true), and onConfirm calls setDialogVisible(false).
    if (viewModel.isRunning()) {
        // The dialog gets the view model's group and item lists plus flag; onSubmit returns the
        // edited lists through updateLists.
        GroupsScreenOnTop(
            groups = groupsList.value,
            plus = pluList.value,
            flag = flag.value,
            onConfirm = { viewModel.setDialogVisible(false) },
            onSubmit = { groupItems, pluItems -> viewModel.updateLists(groupItems, pluItems) },
            onSave = {
                if (isBusy) {
                    // onSave applies the same busy and no-group checks as the add button before
                    // adding an item.
                    viewModel.showMessage { getString(Res.string.busy_message) }
                } else if (groups.isNotEmpty()) {
                    // Adds an item with the next code, just as the add button does.
                    viewModel.addPlu(PLU(nextPluCode, available = true))
                } else {
                    viewModel.showMessage { getString(Res.string.create_group_first) }
                }
            }
        )
    }
}
