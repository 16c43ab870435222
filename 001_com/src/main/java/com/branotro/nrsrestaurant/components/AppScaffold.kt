package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Which ways a sale line can be swiped (the swipe directions of SwipeableItem). */
typealias LayoutDirection = SwipeDirection

/**
 * A sale line: a card swiped left to uncover its end actions (iconSlot: quantity buttons) or right
 * to uncover its start actions (primarySlot: discounts), built on SwipeableItem. textAlignment is
 * where the card should rest (the screen keeps one line open at a time); content gets the anchor it
 * rests at. secondarySlot, when given, is the card's click.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    layout: LayoutDirection = LayoutDirection.RightToLeft,
    enableQuantity: Boolean = true,
    primarySlot: (@Composable RowScope.() -> Unit)? = null,
    iconSlot: (@Composable RowScope.() -> Unit)? = null,
    cardColors: CardColors,
    textAlignment: Alignment = Alignment.Center,
    secondarySlot: (() -> Unit)? = null,
    content: @Composable (ColumnScope, Alignment) -> Unit,
) {
    val state = remember { AnchoredDraggableState(textAlignment) }
    // Another line opened (or this one closed from outside): the card follows.
    LaunchedEffect(textAlignment) {
        if (state.currentValue != textAlignment) state.animateTo(textAlignment)
    }
    val start: (@Composable RowScope.(AnchoredDraggableState<Alignment>) -> Unit)? =
        if (primarySlot != null) { { _ -> primarySlot() } } else null
    val end: (@Composable RowScope.(AnchoredDraggableState<Alignment>) -> Unit)? =
        if (iconSlot != null) { { _ -> iconSlot() } } else null
    SwipeableItem(
        modifier = if (secondarySlot != null) modifier.clickable(onClick = secondarySlot) else modifier,
        direction = layout,
        enabled = enableQuantity,
        startActions = start,
        actions = end,
        state = state,
        colors = cardColors,
    ) {
        content(this, state.currentValue)
    }
}

/**
 * A queue row: a card swiped left to uncover the queue's actions (backgroundContent), resting at
 * initialAnchor (the screen keeps one queue open at a time); content gets the anchor it rests at.
 * A click on the card runs onClick.
 */
@Composable
fun QueueRowContentHost(
    modifier: Modifier = Modifier,
    swipeDirection: SwipeDirection = SwipeDirection.RightToLeft,
    backgroundContent: @Composable RowScope.() -> Unit,
    colors: CardColors,
    initialAnchor: Alignment = Alignment.Center,
    onClick: () -> Unit = {},
    content: @Composable RowScope.(Alignment) -> Unit,
) {
    AppScaffold(
        modifier = modifier,
        layout = swipeDirection,
        iconSlot = backgroundContent,
        cardColors = colors,
        textAlignment = initialAnchor,
        secondarySlot = onClick,
    ) { _, anchor ->
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) { content(anchor) }
    }
}
