/*
 * Shows a scrollable grid for picking a delivery user. The first cell is UserCardBoxContent, and
 * each entry from viewModel.getHistory() follows it as a LazyGridUserItem; all of them share the
 * same selected-user state. The remembered grid state goes to both the grid and the scrollbar
 * modifier, so the scrollbar follows the grid's scroll position.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.User
import com.branotro.nrsrestaurant.platform.createDefaultStyle as gridCells
import com.branotro.nrsrestaurant.components.scrollbar
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

@Composable
fun PickDeliveryUserContent(viewModel: OrderViewModel, state: MutableState<User?>){
    val gridState = rememberLazyGridState()

    LazyVerticalGrid(
        columns = gridCells(),
        modifier = Modifier.scrollbar(gridState),
        state = gridState,
    ) {
        item {
            UserCardBoxContent(state)
        }

        // The history is read each time the grid content is built, and its size sets the item
        // count.
        val items = viewModel.getHistory()
        items(items.size) {
            LazyGridUserItem(items, state, it)
        }
    }

}
