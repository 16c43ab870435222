/*
 * Shows restaurant tables in a category tab row above a grid of table cards, and offers a dialog
 * to edit one table's name and categories. TablesLayout collects categories, the selected category
 * id, orders, tables and waiters from TablesViewModel. It groups the tables per category and draws
 * each one through TableCard. Tapping a tab calls viewModel.selectCategory, and a Crossfade keyed
 * on the selected id swaps in that category's grid. While viewModel.editingTable is non-null,
 * TableDialog edits a local copy. Saving passes the trimmed copy to
 * viewModel.runAsync(TableUpdateAction(...)), and closing the dialog, whether saved or cancelled,
 * sets editingTable back to null.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.ui.tablesLambda2
import com.branotro.nrsrestaurant.ui.tablesLambda3
import com.branotro.nrsrestaurant.ui.tablesLambda4
import com.branotro.nrsrestaurant.ui.tablesLambda5
import com.branotro.nrsrestaurant.ui.tablesLambda6
import com.branotro.nrsrestaurant.ui.tablesLambda7
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Badge
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastJoinToString
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branotro.nrsrestaurant.components.DialogCuButton
import com.branotro.nrsrestaurant.components.ModalDialogContent
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import com.branotro.nrsrestaurant.core.viewmodel.TablesViewModel
import com.branotro.nrsrestaurant.ui.AppColors
import com.branotro.nrsrestaurant.widgets.CuExposedDropdownMenu
import com.branotro.nrsrestaurant.widgets.drawScrollbar
import kotlinx.coroutines.launch
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.cancel
import nrsrestaurant.composeapp.generated.resources.categories
import nrsrestaurant.composeapp.generated.resources.edit_table
import nrsrestaurant.composeapp.generated.resources.no_category
import nrsrestaurant.composeapp.generated.resources.no_tables
import nrsrestaurant.composeapp.generated.resources.save
import nrsrestaurant.composeapp.generated.resources.table_name
import nrsrestaurant.composeapp.generated.resources.table_number
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Draws the tab row, the grid and the optional add button, then the edit dialog on top. showEmpty
 * is handed to every TableCard and also hides the add button. onTableClick takes a nullable id,
 * and the add button calls it with null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TablesLayout(
    viewModel: TablesViewModel = koinViewModel(),
    showEmpty: Boolean = false,
    onTableClick: (Int?) -> Unit
) {
    // remember keeps one flow reference across recompositions. collectAsStateWithLifecycle
    // collects it only while the lifecycle is active and turns each emission into Compose state,
    // so any change recomposes this layout.
    val categories by remember { viewModel.categories }.collectAsStateWithLifecycle()
    val selectedCategory by remember { viewModel.selectedCategoryId }.collectAsStateWithLifecycle()
    val orders by remember { viewModel.orders }.collectAsStateWithLifecycle()
    val tables by remember { viewModel.tables }.collectAsStateWithLifecycle()
    val waiters by remember { viewModel.waiters }.collectAsStateWithLifecycle()

    // Tables of each category, keyed by category id
    val filteredTables = categories.associate { category ->
        category.id to tables.filter { it.categories.contains(category.id) }
    }

    Box(contentAlignment = Alignment.BottomEnd) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tab row and its divider are left out entirely when there are no categories. The
            // grid below is still shown.
            if (categories.isNotEmpty()) {
                val scrollState = rememberScrollState()
                val coroutineScope = rememberCoroutineScope()
                // indexOfFirst returns -1 when no category has the selected id, and
                // coerceAtLeast(0) turns that into the first tab. For example, with category ids
                // [3, 5] and selected id 0, the indicator sits under tab 0. The drag modifier
                // negates each horizontal delta and feeds it to the suspending scrollBy in a
                // coroutine, so dragging the row scrolls it. The indicator is 48dp high, clipped
                // to rounded top corners and drawn at zIndex -1, which makes it a filled
                // background behind the tab text.
                SecondaryScrollableTabRow(
                    selectedTabIndex = categories.indexOfFirst { it.id == selectedCategory }.coerceAtLeast(0),
                    modifier = Modifier.draggable(
                        state = rememberDraggableState { delta ->
                            coroutineScope.launch { scrollState.scrollBy(-delta) }
                        },
                        orientation = Orientation.Horizontal
                    ),
                    scrollState = scrollState,
                    containerColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    edgePadding = 2.dp,
                    indicator = {
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier
                                .tabIndicatorOffset(
                                    categories.indexOfFirst { it.id == selectedCategory }.coerceAtLeast(0)
                                )
                                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                                .zIndex(-1f),
                            height = 48.dp,
                            color = AppColors.accent
                        )
                    },
                    divider = {}
                ) {
                    // One tab per category, in the order the view model emits them.
                    categories.forEach { category ->
                        // Number of tables in this category that currently have an order (a
                        // waiter: openOrders is never stored)
                        val occupiedCount = (filteredTables[category.id] ?: emptyList())
                            .count { it.cashier != null }
                        // The selected tab's label is white and bold so it reads against the
                        // accent-coloured indicator. Other labels use the theme's onSurface colour
                        // and normal weight.
                        Tab(
                            selected = selectedCategory == category.id,
                            onClick = { viewModel.selectCategory(category.id) },
                            modifier = Modifier.clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                            text = {
                                Box(
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        category.name,
                                        color = if (selectedCategory == category.id) {
                                            Color.White
                                        } else {
                                            MaterialTheme.colorScheme.onSurface
                                        },
                                        fontWeight = if (selectedCategory == category.id) {
                                            FontWeight.Bold
                                        } else {
                                            FontWeight.Normal
                                        },
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                    // The badge shows only for a positive count. The offset pushes
                                    // it past the top-end corner of the label box.
                                    if (occupiedCount > 0) {
                                        Badge(
                                            modifier = Modifier
                                                .align(Alignment.TopEnd)
                                                .offset(27.dp, (-9).dp),
                                            containerColor = AppColors.badge,
                                            contentColor = Color.White
                                        ) {
                                            Text(
                                                "%d".format(occupiedCount),
                                                color = Color.White,
                                                fontSize = MaterialTheme.typography.labelLarge.fontSize
                                            )
                                        }
                                    }
                                }
                            }
                        )
                    }
                }
                // Drawn only together with the tab row, as a 2dp line separating it from the grid.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = 4.dp),
                    thickness = 2.dp
                )
            }
            // The content lambda reads its own categoryId instead of selectedCategory. That way
            // the outgoing grid keeps showing its old list while it fades out.
            Crossfade(targetState = selectedCategory) { categoryId ->
                // Category id 0 shows every table
                val tableList = if (categoryId == 0) {
                    tables
                } else {
                    filteredTables[categoryId] ?: emptyList()
                }
                // An empty list, whether the category has no tables or the map has no entry for
                // the id, shows the no_tables message instead of a grid.
                if (tableList.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            stringResource(Res.string.no_tables),
                            fontSize = MaterialTheme.typography.headlineSmall.fontSize
                        )
                    }
                } else {
                    // The same grid state drives both the grid and drawScrollbar, so the scrollbar
                    // follows the grid's scroll position.
                    val gridState = rememberLazyGridState()
                    // Adaptive(170.dp) fits as many columns as allow at least 170dp each. For
                    // example, a 600dp-wide area gets 3 columns.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(170.dp),
                        modifier = Modifier.fillMaxSize().drawScrollbar(gridState),
                        state = gridState
                    ) {
                        // Every card receives the shared view model, waiters and orders along with
                        // the click callback, so each card can resolve its own details.
                        items(tableList) { table ->
                            TableCard(
                                table = table,
                                onClick = onTableClick,
                                viewModel = viewModel,
                                waiters = waiters,
                                orders = orders,
                                showEmpty = showEmpty
                            )
                        }
                    }
                }
            }
        }
        // The add button appears only when showEmpty is false and no categories exist. Its click
        // calls onTableClick(null) rather than passing a table id.
        if (!showEmpty && categories.isEmpty()) {
            FloatingActionButton(
                onClick = { onTableClick(null) },
                modifier = Modifier.padding(24.dp),
                containerColor = AppColors.accent,
                contentColor = Color.White
            ) {
                tablesLambda2()
            }
        }
    }
    // The dialog opens whenever editingTable is set on the view model. The !! relies on the check
    // just above. Dismissing clears editingTable, which removes the dialog on the next
    // recomposition.
    if (viewModel.editingTable != null) {
        TableDialog(
            tables = viewModel.editingTable!!,
            categories = categories,
            onDismiss = { viewModel.editingTable = null },
            onConfirm = { table -> viewModel.runAsync(TableUpdateAction(table)) }
        )
    }
}

/**
 * Edits happen on tablesSnapshot, a local copy, and the caller sees nothing until confirm. The
 * remember has no key, so the snapshot is seeded only once from the first tables value while the
 * dialog stays in composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TableDialog(
    tables: Tables,
    categories: List<TableCategory>,
    onDismiss: () -> Unit,
    onConfirm: (Tables) -> Unit
) {
    var tablesSnapshot by remember { mutableStateOf(tables) }
    // rememberSaveable keeps the dropdown's open or closed state across configuration changes.
    var categoriesExpanded by rememberSaveable { mutableStateOf(false) }
    // Compares the untrimmed edited name with the original. It decides whether the reset icon is
    // offered.
    val nameChanged = tables.description != tablesSnapshot.description
    ModalDialogContent(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = onDismiss,
        confirmButton = {
            DialogCuButton(
                onClick = {
                    if (tables != tablesSnapshot) {
                        // onConfirm runs only when the snapshot differs from the original. The
                        // name is trimmed here and not while typing, so a name changed only by
                        // trailing spaces still triggers an update. For example, "T1 " is saved as
                        // "T1". onDismiss runs after confirm either way.
                        onConfirm(tablesSnapshot.copy(description = tablesSnapshot.description.trim()))
                    }
                    onDismiss()
                }
            ) {
                tablesLambda3(this)
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = true
        ),
        dismissButton = {
            DialogCuButton(onClick = onDismiss) {
                tablesLambda4(this)
            }
        },
        title = tablesLambda5,
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Any edit that would make the name longer than 25 characters is rejected as a
                // whole. For example, pasting 30 characters leaves the field unchanged instead of
                // truncating. The placeholder shows the table_number string formatted with the
                // table's id.
                OutlinedTextField(
                    value = tablesSnapshot.description,
                    onValueChange = { newName ->
                        if (newName.length > 25) return@OutlinedTextField
                        tablesSnapshot = tablesSnapshot.copy(description = newName)
                    },
                    modifier = Modifier.fillMaxWidth().padding(1.dp),
                    label = tablesLambda7,
                    placeholder = { Text(stringResource(Res.string.table_number, tables.id)) },
                    trailingIcon = if (nameChanged) {
                        {
                            // Restores the description the dialog was opened with. This also makes
                            // nameChanged false, which removes the icon itself.
                            IconButton(onClick = { tablesSnapshot = tablesSnapshot.copy(description = tables.description) }) {
                                tablesLambda6()
                            }
                        }
                    } else {
                        null
                    },
                    supportingText = {
                        Row(Modifier.fillMaxWidth()) {
                            Spacer(Modifier.weight(1f))
                            // Counts characters before trimming, so leading and trailing spaces
                            // count towards the 25.
                            Text("%d/25".format(tablesSnapshot.description.length))
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    singleLine = true
                )
                // Tapping the read-only anchor field flips the menu open or closed.
                ExposedDropdownMenuBox(
                    expanded = categoriesExpanded,
                    onExpandedChange = { categoriesExpanded = !categoriesExpanded }
                ) {
                    // An empty category list shows the no_category text. Otherwise the names of
                    // the selected ids are joined into one string, and ids that match no known
                    // category are silently skipped by mapNotNull.
                    OutlinedTextField(
                        value = if (tablesSnapshot.categories.isEmpty()) {
                            stringResource(Res.string.no_category)
                        } else {
                            tablesSnapshot.categories
                                .mapNotNull { id -> categories.firstOrNull { it.id == id }?.name }
                                .fastJoinToString()
                        },
                        onValueChange = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(1.dp)
                            .menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
                        readOnly = true,
                        label = { Text(stringResource(Res.string.categories)) },
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = categoriesExpanded)
                        }
                    )
                    // exposedDropdownSize(true) sizes the menu to match the anchor field's width.
                    // Picking an item does not close the menu, so several categories can be
                    // toggled in one go.
                    CuExposedDropdownMenu(
                        expanded = categoriesExpanded,
                        onDismissRequest = { categoriesExpanded = false },
                        modifier = Modifier.exposedDropdownSize(true)
                    ) {
                        // Every known category is listed with a checkbox that reflects whether the
                        // snapshot contains its id.
                        categories.forEach { category ->
                            DropdownMenuItem(
                                text = { Text(category.name) },
                                onClick = {
                                    tablesSnapshot = tablesSnapshot.copy(
                                        categories = tablesSnapshot.categories.toMutableList().apply {
                                            // Each click copies the list before changing it, so
                                            // the snapshot gets a new list and the state change is
                                            // seen. The click removes the id if present and adds
                                            // it otherwise.
                                            if (contains(category.id)) remove(category.id) else add(category.id)
                                        }
                                    )
                                },
                                trailingIcon = {
                                    Checkbox(
                                        checked = tablesSnapshot.categories.contains(category.id),
                                        onCheckedChange = { checked ->
                                            tablesSnapshot = tablesSnapshot.copy(
                                                categories = tablesSnapshot.categories.toMutableList().apply {
                                                    // The checkbox sets membership directly from its new
                                                    // checked value instead of toggling. Because it
                                                    // starts checked only when the id is already
                                                    // present, checking it adds the id once.
                                                    if (!checked) remove(category.id) else add(category.id)
                                                }
                                            )
                                        },
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = AppColors.accent,
                                            checkmarkColor = Color.White
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    )
}
