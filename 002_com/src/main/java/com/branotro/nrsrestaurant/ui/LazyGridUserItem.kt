/*
 * Draws one user cell in a lazy grid and selects that user when the cell is clicked. On each
 * composition the card reads the shared MutableState to pick its background. UserItemContent reads
 * the same state to decide whether to show the icon, so the highlight and the icon change together
 * when any cell writes a new user.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.User

/**
 * Grid card for the user at the given index; a click selects that user.
 */
@Composable
fun LazyGridItemScope.LazyGridUserItem(items: List<User>,
                                state: MutableState<User?>,
                                index: Int) {
    // Throws if index is outside items.
    val item = items[index]
    val lazyciModifier = Modifier
        .fillMaxWidth()
        .height(65.dp)
        .padding(2.dp)
    Card(modifier = lazyciModifier
        .clickable(onClick = remember(item) {
            // Keyed on item, so the same handler is reused across recompositions until the cell
            // shows a different user.
            SelectUserClick(item, state)
        }),
        colors = CardDefaults.cardColors(
            if (state.value == item)
                AppColors.selectionColor
            else LocalContentColor.current,
            Color.White
        )
    ) {
        UserItemContent(item,
            state)
    }
}
