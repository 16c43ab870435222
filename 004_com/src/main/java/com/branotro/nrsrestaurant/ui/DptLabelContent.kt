/*
 * Fills the card with the item's description, centred and bold. It also reports the card's swipe
 * position to the view model.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.widgets.SwipeAnchor
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.viewmodel.GroupsViewModel

/**
 * Label of an item card
 * @param viewModel GroupsViewModel
 * @param item DPT
 * @param position CardPosition
 */
@Composable
fun DptLabelContent(viewModel: GroupsViewModel, item: DPT, position: SwipeAnchor) {
    // The effect is keyed on position. onCardPositionChanged runs on first composition and again
    // each time SwipeableCard passes a new anchor, and the previous run is cancelled when the
    // position changes.
    DptLaunchedEffect(item, viewModel, position)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Descriptions longer than two lines are cut off.
        Text(
            item.description,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}
