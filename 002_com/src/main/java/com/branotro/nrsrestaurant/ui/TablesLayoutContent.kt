/*
 * Shows the restaurant's table categories as a row of tabs above a grid of the tables for the
 * selected floor. TablesLayoutContent reads the category list, the selected id and the per-floor
 * map, and draws one tab per category. A tab click is written into tableFilter.floorNumber, while
 * the selectedTableId state decides which tab is highlighted and which grid is shown. The nested
 * TablesGridContent builds that grid, and Crossfade recreates it for each floor; a tap on a table
 * calls onTableSelected with its id. When there are no categories and editing is allowed, a
 * floating button calls onTableSelected(null) instead.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.horizontalScrollbar
import com.branotro.nrsrestaurant.components.verticalScrollbar
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.shared.data.model.Tables
import com.branotro.nrsrestaurant.model.UnavailableTable
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.viewmodel.CategoryTabs
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.no_tables
import org.jetbrains.compose.resources.stringResource

/**
 * The inputs are passed as State objects, so reading .value inside the composables makes them
 * recompose on change. tablesByFloor is a plain map keyed by the category id, which the tabs and
 * the grid both treat as the floor number.
 */
class TablesLayoutContent(
    private val readOnly: Boolean,
    private val onTableSelected: (Int?) -> Unit,
    private val tables: State<List<TableCategory>>,
    private val selectedTableId: State<Int>,
    private val tablesByFloor: Map<Int/* floor number */, List<Tables>>,
    private val tableFilter: CategoryTabs,
    private val reservations: State<List<UnavailableTable>>,
    private val orders: State<List<User>>,
    private val unassignedTables: State<List<Tables>>,
) {
    /**
     * Declared on BoxWithConstraintsScope so it can read minWidth for the tab row, and so the
     * floating button, emitted after the Column, is drawn over it.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With no categories the tab row is skipped entirely, but the grid below is still
            // drawn for whatever floor is selected.
            tables.value.let { tableCategories ->
                if (tableCategories.isNotEmpty()) {
                    val scrollState = rememberScrollState()
                    val textMeasurer = rememberTextMeasurer()
                    val density = LocalDensity.current
                    val textStyle = MaterialTheme.typography.displayMedium
                    // The tab row is as wide as all labels together, but never narrower than the box
                    val tabRowWidth = remember(tableCategories, textMeasurer, minWidth) {
                        // Only the category names are measured in displayMedium style, not the
                        // count suffix the tabs display. For example, labels of 300 px and 500 px
                        // at density 2 give 400.dp, which is raised to minWidth if the box is
                        // wider.
                        val labelsWidth = tables.value.sumOf {
                            textMeasurer.measure(AnnotatedString(it.name), textStyle).size.width
                        }
                        with(density) { labelsWidth.toDp() }.coerceAtLeast(minWidth)
                    }
                    Row(modifier = Modifier.fillMaxWidth().horizontalScrollbar(scrollState, false)) {
                        // If the selected id matches no category, the index falls back to 0 so the
                        // first tab is highlighted. The indicator repeats the same lookup with
                        // coerceAtLeast(0), so it never reads tabPositions at -1.
                        val index = tables.value.indexOfFirst { selectedTableId.value == it.id }.let {
                            if (it < 0) 0 else it // Show first tab by default
                        }
                        // Highlighting follows selectedTableId, not tableFilter: a click only sets
                        // floorNumber, and the tab turns selected once selectedTableId changes.
                        // Each label appends the table count for that id, e.g. "Terrace (4)", or
                        // (0) when the map has no entry.
                        TabRow(
                            selectedTabIndex = index,
                            modifier = Modifier.width(tabRowWidth),
                            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                            indicator = { tabPositions ->
                                val selected = tables.value.indexOfFirst { selectedTableId.value == it.id }
                                    .coerceAtLeast(0)
                                TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selected]))
                            },
                            tabs = {
                                tables.value.forEach { category ->
                                    Tab(
                                        selected = selectedTableId.value == category.id,
                                        onClick = { tableFilter.floorNumber = category.id },
                                        text = {
                                            Text("${category.name} (${tablesByFloor[category.id].orEmpty().size})")
                                        },
                                    )
                                }
                            },
                        )
                    }
                }
            }

            // Animates between grids whenever selectedTableId changes and passes the new value as
            // floor, where 0 means the unassigned tables.
            Crossfade(selectedTableId.value) { floor ->
                TablesGridContent(tablesByFloor, reservations, orders, onTableSelected, tableFilter, readOnly, unassignedTables).Content(floor)
            }
        }

        // The add button appears only in editable mode with no categories.
        if (!readOnly && tables.value.isEmpty()) {
            FloatingActionButton(
                onClick = { onTableSelected(null) },
                modifier = Modifier.padding(24.dp),
                containerColor = AppColors.fabContainer,
                contentColor = Color.Red,
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }
        }
    }

    /**
     * Builds the grid for one floor from the map or the unassigned list. Its tap callback is the
     * same onTableSelected that the enclosing layout uses.
     */
    class TablesGridContent(
        private val tablesByFloor: Map<Int /* floor number */, List<Tables>>,
        private val reservations: State<List<UnavailableTable>>,
        private val orders: State<List<User>>,
        private val onTableSelected: (Int?) -> Unit,
        private val tableFilter: CategoryTabs,
        private val selectable: Boolean,
        private val unassignedTables: State<List<Tables>>,
    ) {
        @Composable
        fun Content(floor: Int) {
            // Floor 0 shows the unassigned tables
            val list = if (floor == 0) unassignedTables.value else tablesByFloor[floor] ?: emptyList()
            // An unknown floor and a floor with no tables both end here and show the centered
            // no_tables message.
            if (list.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(Res.string.no_tables), fontSize = MaterialTheme.typography.headlineSmall.fontSize)
                }
            } else {
                val gridState = rememberLazyGridState()
                // Adaptive(170.dp) fits as many columns of at least 170dp as the width allows, so
                // 600dp gives three columns of 200dp each. The same gridState drives both
                // scrolling and the vertical scrollbar.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(170.dp),
                    modifier = Modifier.fillMaxSize().verticalScrollbar(gridState),
                    state = gridState,
                ) {
                    buildTableGrid(list = list, onTableSelected = onTableSelected,
                        tableFilter, reservations, orders, selectable, scope = this@LazyVerticalGrid)
                }
            }
        }

        /**
         * Adds one grid item per table in list order. Each item is a box as wide as its cell and
         * 170dp tall, matching the minimum column width.
         */
        private fun buildTableGrid(list: List<Tables>, onTableSelected: (Int?) -> Unit, modifier: CategoryTabs, reservations: State<List<UnavailableTable>>, orders: State<List<User>>, selectable: Boolean, scope: LazyGridScope) = scope.items(list) { table ->
            Box(modifier = Modifier.fillMaxWidth().height(170.dp)) {

                // A table without an id is reported as 0, so onTableSelected receives null only
                // from the add button in Content.
                TableButton(table, Color.Yellow, Modifier,
                    onClick = {
                        onTableSelected(table.id ?: 0)
                    }
                )
            }
        }
    }


}
