/*
 * Composable grid cell for one user: a fixed-height clickable Card whose click marks that user as
 * selected and whose color depends on whether that user matches the shared selection. One
 * MutableState holds the selection and is shared by each cell, its click handler and its card
 * content. A click writes the state, and every composable that reads it through getSelectedUser
 * recomposes, so the highlight moves to the new cell.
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
import com.branotro.nrsrestaurant.core.models.dataClasses.Users

class UserGridItem(
    private val users: List<Users>,
    private val selectedUserState: MutableState<Users?>
) : @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(
        item: LazyGridItemScope,
        index: Int,
    ) {
        // The index must lie within users; an out-of-range index throws.
        val user = users[index]
        // The click handler is remembered and only rebuilt when the user changes
        val selectedUserItemUpdater = remember(user) { UserItemContentClick(user, selectedUserState) }
        val modifier = Modifier.fillMaxWidth().height(65.dp).padding(2.dp)
            .clickable(onClick = selectedUserItemUpdater)
        // The comparison uses equals, so any user equal to the selected one is highlighted, not
        // only the same instance.
        val containerColor = if (getSelectedUser(selectedUserState) == user) {
            AppColors.selectedContainer
        } else {
            LocalContentColor.current
        }
        Card(
            modifier = modifier,
            colors = CardDefaults.cardColors(containerColor = containerColor, contentColor = Color.White),
        ) {
            UserItemContent(user, selectedUserState)(this)
        }
    }
}

/** Picks the clicked user as the selected one. */
internal class UserItemContentClick(
    private val user: Users,
    private val selectedUserState: MutableState<Users?>,
) : () -> Unit {
    override fun invoke() {
        // Writing the state is the only thing a click does; clicking the selected user again keeps
        // it selected.
        selectedUserState.value = user
    }
}

/** The user picked in the grid, if any. */
internal fun getSelectedUser(state: MutableState<Users?>): Users? = state.value
