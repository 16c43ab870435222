package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.components.SwipeDirection
import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.components.AppScaffold
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.models.dataClasses.Users
import com.branotro.nrsrestaurant.core.state.RetailState
import kotlinx.coroutines.CoroutineScope

// Lazy-list item: a swipeable card for one retail display line.
class RetailDisplayItemContent(
    private val items: List<RetailDisplay>,
    private val orderState: RetailState,
    private val user: Users?,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>,
    private val spacing: Float
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // 146 means the item scope and the index are both known unchanged, so this item may be
        // skipped.
            val item = items.get(index)
            val clipped = with(itemScope) { Modifier.animateItem() }.padding(
                vertical = 2.dp
            )
            // Linked or locked lines do not respond to taps.
            val isClickable = (item.linkedItem == null) && !item.isLocked
            // The toggle action is rebuilt only when the state or item instance changes; the index
            // plays no part in it.
            val onToggle: () -> Unit
            val action = remember(orderState, item) { RetailDisplayToggleAction(orderState, item) }
            onToggle = action
            val clickableModifier = clipped.clickable(enabled = isClickable, onClick = onToggle)

            // Swiping both ways only for lines without a linked item, in mode 0 or -1, when the user may do so
            val canSwipe = (orderState.mode in listOf(0, -1)) && (item.linkedItem == null) && (user?.isPrivileged != false)
            val swipeDirection = if (canSwipe) SwipeDirection.Both else SwipeDirection.RightToLeft
            // A read-only state disables swiping whatever the direction.
            val swipeEnabled = !orderState.isReadOnly

            val expandedContent: (@Composable RowScope.() -> Unit)?
            if (orderState.mode <= 0 && item.linkedItem == null) {
                val lambda = RetailDisplayDetailContent(item, orderState, index, scope, expandedState)
                // Called from a lambda: an object passed as composable content is not invoked right.
                expandedContent = { lambda(this) }
            } else {
                expandedContent = null
            }

            // The outer group wraps both colour branches so that switching between linked and
            // default colours keeps the group structure stable.
            val cardColors: CardColors
            if (item.linkedItem != null) {
                val bgColor = AppColors.linkedContainer
                val fgColor = Color.White
                val linkedColors = CardDefaults.cardColors(bgColor, fgColor)
                cardColors = linkedColors
            } else {
                val defaultColors = CardDefaults.cardColors()
                cardColors = defaultColors
            }

            AppScaffold(
                clickableModifier, swipeDirection, swipeEnabled,
                expandedContent,
                { RetailDisplayActionContent(item, orderState, index, scope, expandedState)(this) },
                cardColors, Alignment.Center, null,
                { column, anchor -> RetailDisplayBadgeContent(item, spacing)(column, anchor) },
            )
    }

    // The line this one came with (RetailDisplay.parent); null for a line of its own.
    private val RetailDisplay.linkedItem: Int? get() = parent

    // The sale's mode: the id of the queue being edited (0 or -1: a new order).
    private val RetailState.mode: Int get() = orderId

    // A user with full access may swipe a line both ways.
    private val Users.isPrivileged: Boolean get() = accessToGlobalAccess
}
