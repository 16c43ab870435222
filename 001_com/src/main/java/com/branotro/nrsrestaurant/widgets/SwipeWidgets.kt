package com.branotro.nrsrestaurant.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Where a swipeable card rests: dragged to the start, closed, or dragged to the end. */
typealias SwipeAnchor = com.branotro.nrsrestaurant.components.Alignment

typealias SwipeDirection = com.branotro.nrsrestaurant.components.SwipeDirection

/**
 * A card that can be dragged sideways to uncover its end actions (RightToLeft) or start actions
 * (LeftToRight). It rests at anchor (Center = closed) and snaps to the nearest anchor when let go;
 * content gets the anchor it currently rests at.
 */
@Composable
fun SwipeableCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 1.dp,
    colors: CardColors = CardDefaults.cardColors(),
    direction: SwipeDirection = SwipeDirection.RightToLeft,
    enabled: Boolean = true,
    anchor: SwipeAnchor = SwipeAnchor.Center,
    actionsWidth: Dp = 56.dp,
    startActions: (@Composable RowScope.() -> Unit)? = null,
    endActions: (@Composable RowScope.() -> Unit)? = null,
    onClick: () -> Unit = {},
    content: @Composable (SwipeAnchor) -> Unit,
) {
    val widthPx = with(LocalDensity.current) { actionsWidth.toPx() }
    fun target(a: SwipeAnchor): Float = when (a) {
        SwipeAnchor.Start -> widthPx
        SwipeAnchor.End -> -widthPx
        SwipeAnchor.Center -> 0f
    }
    val offset = remember { Animatable(target(anchor)) }
    val scope = rememberCoroutineScope()
    // An anchor set from outside (another card opened) moves this card there.
    LaunchedEffect(anchor) { offset.animateTo(target(anchor)) }
    val min = if (direction == SwipeDirection.LeftToRight) 0f else -widthPx
    val max = if (direction == SwipeDirection.RightToLeft) 0f else widthPx
    val current = when {
        offset.value <= -widthPx / 2 -> SwipeAnchor.End
        offset.value >= widthPx / 2 -> SwipeAnchor.Start
        else -> SwipeAnchor.Center
    }
    Box(modifier = modifier) {
        Row(Modifier.align(Alignment.CenterStart).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            startActions?.invoke(this)
        }
        Row(Modifier.align(Alignment.CenterEnd).fillMaxHeight(), verticalAlignment = Alignment.CenterVertically) {
            endActions?.invoke(this)
        }
        Card(
            onClick = onClick,
            enabled = enabled,
            colors = colors,
            elevation = CardDefaults.cardElevation(defaultElevation = elevation),
            modifier = Modifier
                .matchParentSize()
                .offset { IntOffset(offset.value.roundToInt(), 0) }
                .draggable(
                    state = rememberDraggableState { delta ->
                        scope.launch { offset.snapTo((offset.value + delta).coerceIn(min, max)) }
                    },
                    orientation = Orientation.Horizontal,
                    enabled = enabled,
                    onDragStopped = {
                        val rest = when {
                            offset.value <= -widthPx / 2 -> SwipeAnchor.End
                            offset.value >= widthPx / 2 -> SwipeAnchor.Start
                            else -> SwipeAnchor.Center
                        }
                        offset.animateTo(target(rest))
                    },
                ),
        ) {
            content(current)
        }
    }
}
