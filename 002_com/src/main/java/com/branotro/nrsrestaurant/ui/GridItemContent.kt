/*
 * Renders one lazy-grid cell for a DPT item as a swipeable card whose actions appear on a
 * right-to-left swipe. The grid calls invoke with each index. A tap goes to SelectItemAction. The
 * action area is built by GroupItemRowContent, which receives expandedState, the open-row pair it
 * shares with the other cells. Unavailable items get no elevation and a card colour that follows
 * the system theme.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as n
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.SwipeDirection as LayoutDirection
import com.branotro.nrsrestaurant.components.SwipeableItem as SwipeableCard
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class GridItemContent(
    private val items: List<*>,
    private val selectedState: State<*>,
    private val viewModel: RestaurantViewModel,
    private val onSelect: (DPT) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val expandedState: MutableState<*>
) : @Composable (n, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: n, index: Int) {
        // The cast is unchecked, so the list must hold a DPT at every index the grid requests, or
        // a ClassCastException is thrown here.
        val item = items[index] as DPT
        // The row is 110 dp tall, and 2 dp of padding sits inside that height on every side.
        val modifier = Modifier.fillMaxWidth().height(110.0f.dp).padding(2.0f.dp)
        // Elevation is 0 dp for unavailable items and 4 dp otherwise. The fourth argument is true
        // unless selectedState holds exactly true.
        SwipeableCard(
            modifier.clickable(onClick = SelectItemAction(viewModel, onSelect, item, selectedState as State<Boolean>)),
            (if (!item.available) 0.0f else 4.0f).dp,
            LayoutDirection.RightToLeft,
            !isFlagSet(selectedState),
            actions = { state -> GroupItemRowContent(viewModel, item, coroutineScope, expandedState as MutableState<Pair<AnchoredDraggableState<Alignment>?, Int?>>, index)(this, state) },
            colors = CardDefaults.cardColors(
                if (!item.available) {
                    // Only unavailable items look at the theme. Available items always use the
                    // group container colour, and their content colour is white.
                    if (isSystemInDarkTheme()) AppColors.cardDark else AppColors.cardLight
                } else AppColors.GroupItemContainerColor,
                Color.White
            ),
            content = { GroupItemTitleContent(item)(this) }
        )
    }
}

/**
 * Compared with true, so null or any non-Boolean value counts as unset.
 */
private fun isFlagSet(state: State<*>): Boolean = state.value == true
