package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.aE
import androidx.compose.b.d.an
import androidx.compose.b.e.a.n
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.AnimatedCard
import com.branotro.nrsrestaurant.components.CardDirection
import com.branotro.nrsrestaurant.components.CardPosition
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
fun com.branotro.nrsrestaurant.ui.DptGridItem(
    index: Int,
    items: List<DPT>,
    viewModel: GroupsViewModel,
    expandedState: State<out Boolean>,
    onSelect: (DPT) -> Unit,
) {
    // Throws if index is outside items; the caller must pass an index from the same list.
    val item = items[index]
    // Only the item whose id the view model holds takes the stored position
    val mAlign = if (viewModel.positionedItem()?.second == item.id) {
        // Read a second time, so the position can be null even when the id matched; the elvis
        // below then falls back to Center.
        viewModel.positionedItem()?.first
    } else {
        CardPosition.Center
    } ?: CardPosition.Center
    // Enabled only while not expanded; a selected card gets 4 dp elevation, others 0 dp.
    AnimatedCard(
        an.a(aE.b(aE.a(Modifier), 110.dp), 2.dp),
        if (!item.selected) 0.dp else 4.dp,
        CardDirection.RightToLeft,
        !expandedState.value,
        action = { DptButtonContent(viewModel, item) },
        colors = q.a(
            containerColor = if (!item.selected) {
                // The dark or light card colour is read per composition, so it follows a system
                // theme switch for unselected cards.
                if (isSystemInDarkTheme()) AppColors.cardDark else AppColors.cardLight
            } else AppColors.cardSelected,
            contentColor = androidx.compose.d.i.l.f(),
        ),
        position = mAlign,
        onClick = remember(expandedState, viewModel, onSelect, item) {
            // Remembered per expandedState, viewModel, onSelect and item, so the card keeps one
            // click handler until one of them changes.
            DptClickAction(viewModel, onSelect, item, expandedState)
        },
        content = { position -> DptLabelContent(viewModel, item, position) },
    )
}
