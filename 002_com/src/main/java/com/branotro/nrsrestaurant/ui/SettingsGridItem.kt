/*
 * Renders one square, gray-bordered card in a lazy grid for the entry at index in items. Its icon
 * and title are drawn by SettingsItemContent, and taps are handled by a SettingsItemClick built
 * from the same inputs.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import com.branotro.nrsrestaurant.core.models.error.MenuRepository
import com.branotro.nrsrestaurant.core.models.sealedClasses.ScreenState
import com.branotro.nrsrestaurant.viewmodel.RestaurantViewModel2

@Composable
fun LazyGridItemScope.SettingsGridItem(
    items: List<MenuRepository>,
    screen: ScreenState,
    viewModel: RestaurantViewModel2,
    busyState: State<Boolean>,
    index: Int
) {
    // An index outside items throws, so the caller must pass a position within the list.
    val action = items[index]
    // Keyed on all four inputs, so one handler is reused across recompositions. busyState goes in
    // as a State, not its value, so the busy flag is read when the tap happens.
    val onClick = remember(screen, action, viewModel, busyState) {
        SettingsItemClick(screen, action, viewModel, busyState)
    }
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .aspectRatio(1f),
        border = BorderStroke(
            width = 2.dp,
            color = Color.Gray
        ),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        // Card's content lambda supplies the ColumnScope that SettingsItemContent needs as its
        // receiver.
        SettingsItemContent(action)
    }
}
