package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.branotro.nrsrestaurant.widgets.SwipeAnchor
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.GroupsViewModel

/**
 * Effect restarted whenever the card position changes
 * @param item DPT
 * @param viewModel GroupsViewModel
 * @param position CardPosition
 */
@Composable
internal fun DptLaunchedEffect(item: DPT, viewModel: GroupsViewModel, position: SwipeAnchor) =
    LaunchedEffect(position) {
        // Runs once per distinct position; recomposing with the same position does not call it
        // again, and a change of item alone does not restart it.
        viewModel.onCardPositionChanged(position, item)
    }
