/*
 * Lays out the settings dialog as a lazy grid with a scrollbar, taking its column count and
 * maximum height from the width of the enclosing BoxWithConstraints. The column count is worked
 * out first and then feeds the height cap. Each entry from MenuRepository becomes a
 * SettingsGridItem, which receives the screen state, view model, busy flag and its own position.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.setValue

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2
import com.branotro.nrsrestaurant.components.scrollbar
import kotlin.math.max
import kotlin.math.min

// Between one and three columns of 170dp cards fit into 70% of the available width.
private fun calculateColumns(maxWidth: Dp): Int {
    val cardWidth = 170.dp
    val boxWidth = maxWidth * 0.70f
    // Example: at 600dp wide, the 420dp box fits 2.47 cards, which truncates to 2; the result is
    // then clamped to the range 1..3.
    val rawColumns = (boxWidth / cardWidth).toInt()
    return max(1, min(3, rawColumns))
}

// 280dp per column, capped at 70% of the available width.
private fun calculateGridHeight(columns: Int, maxWidth: Dp): Dp {
    val maxHeightLimit = maxWidth * 0.70f
    val dynamicGridHeight = 280.dp * columns
    // With 2 columns at 600dp wide, the grid asks for 560dp but is capped at 420dp.
    return dynamicGridHeight.coerceAtMost(maxHeightLimit)
}

/**
 * SettingsColumnContent: Grid of the settings dialog, sized from the available width.
 */
@Composable
internal fun BoxWithConstraintsScope.SettingsColumnContent(
    screenState: ScreenState,
    viewModel: RestaurantViewModel2,
    busyState: State<Boolean>
) {
    // Keyed on maxWidth, so the column count is recalculated only when the available width
    // changes.
    val columns by remember(maxWidth) { mutableIntStateOf(calculateColumns(maxWidth)) }
    val gridState = rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .heightIn(max = calculateGridHeight(columns, maxWidth))
            .scrollbar(gridState),
        state = gridState
    ) {
        // The position passed on comes from indexOf, which gives the index of the first element
        // equal to the item.
        items(MenuRepository.get()) { item ->
            SettingsGridItem(MenuRepository.get(), screenState, viewModel, busyState, MenuRepository.get().indexOf(item))
        }
    }
}
