package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A card that slides sideways over its action rows: dragged towards the start it uncovers
 * [actions] at the end (anchor End), dragged towards the end it uncovers [startActions] (anchor
 * Start); Center is closed. The actions get the swipe state so they can close the card again.
 */
@Composable
fun SwipeableItem(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    direction: SwipeDirection = SwipeDirection.RightToLeft,
    enabled: Boolean = true,
    startActions: (@Composable RowScope.(AnchoredDraggableState<Alignment>) -> Unit)? = null,
    actions: (@Composable RowScope.(AnchoredDraggableState<Alignment>) -> Unit)? = null,
    state: AnchoredDraggableState<Alignment>? = null,
    colors: CardColors = CardDefaults.cardColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    val swipeState = state ?: remember { AnchoredDraggableState(Alignment.Center) }
    var startWidth by remember { mutableFloatStateOf(0f) }
    var endWidth by remember { mutableFloatStateOf(0f) }
    val canStart = direction != SwipeDirection.RightToLeft && startActions != null
    val canEnd = direction != SwipeDirection.LeftToRight && actions != null
    // The anchors follow the measured widths of the action rows.
    LaunchedEffect(startWidth, endWidth, canStart, canEnd) {
        swipeState.updateAnchors(
            DraggableAnchors {
                Alignment.Center at 0f
                if (canStart) Alignment.Start at startWidth
                if (canEnd) Alignment.End at -endWidth
            }
        )
    }
    // A caller's fixed size (e.g. a 110 dp grid card) is the card's least size.
    Box(modifier = modifier.padding(padding), propagateMinConstraints = true) {
        Row(Modifier.matchParentSize(), horizontalArrangement = Arrangement.Start) {
            Row(Modifier.onSizeChanged { startWidth = it.width.toFloat() }) {
                if (canStart) startActions.invoke(this, swipeState)
            }
        }
        Row(Modifier.matchParentSize(), horizontalArrangement = Arrangement.End) {
            Row(Modifier.onSizeChanged { endWidth = it.width.toFloat() }) {
                if (canEnd) actions.invoke(this, swipeState)
            }
        }
        // The card is as tall as its content asks (rows that share the height by weight get their own).
        Card(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .offset {
                    val x = swipeState.offset
                    IntOffset(if (x.isNaN()) 0 else x.roundToInt(), 0)
                }
                .anchoredDraggable(swipeState, Orientation.Horizontal, enabled),
            colors = colors,
            content = content,
        )
    }
}
