/*
 * Renders the DPT at a given index as a swipeable card inside a lazy grid. Its colours and the
 * second SwipeableCard argument depend on whether the item is available. Its resting anchor comes
 * from the view model's positioned item. Swiping is turned off while the expanded state is true.
 * Clicks go to a DptClickAction, which reads that same state when the click happens.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.widgets.SwipeAnchor
import com.branotro.nrsrestaurant.widgets.SwipeableCard
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.GroupsViewModel

/**
 * Item card inside a lazy grid
 * @param index Int
 * @param items List<DPT>
 * @param viewModel GroupsViewModel
 * @param expandedState `State<out Boolean>`
 * @param onSelect (DPT) -> Unit
 */
@Composable
fun DptGridItem(
    index: Int,
    items: List<DPT>,
    viewModel: GroupsViewModel,
    expandedState: State<Boolean>,
    onSelect: (DPT) -> Unit,
) {
    // Throws if index is outside items, so callers must pass a valid grid index.
    val item = items[index]
    // Only the item whose id the view model holds takes the stored position
    val mAlign = if (viewModel.positionedItem()?.second == item.id) {
        // Falls back to Center through the elvis below when the stored anchor is null.
        viewModel.positionedItem()?.first
    } else {
        SwipeAnchor.Center
    } ?: SwipeAnchor.Center
    SwipeableCard(
        Modifier.fillMaxWidth().height(110.dp).padding(2.dp),
        if (!item.available) 0.dp else 4.dp,
        direction = SwipeDirection.RightToLeft,
        enabled = !expandedState.value,
        endActions = { DptButtonContent(viewModel, item) },
        colors = CardDefaults.cardColors(
            containerColor = if (!item.available) {
                // Unavailable items follow the system dark theme; available items always use
                // cardSelected.
                if (isSystemInDarkTheme()) AppColors.cardDark else AppColors.cardLight
            } else AppColors.cardSelected,
            contentColor = Color.White,
        ),
        anchor = mAlign,
        onClick = remember(expandedState, viewModel, onSelect, item) {
            // Keyed on all four inputs, so a new action is built only when one of them changes;
            // expandedState is read inside invoke, so clicks see its current value.
            DptClickAction(viewModel, onSelect, item, expandedState)
        },
        content = { position -> DptLabelContent(viewModel, item, position) },
    )
}
