/*
 * Builds a vertical lazy grid whose items are reordered by a long-press drag. DraggableLazyGrid
 * creates the grid state and a remembered DragDropState. It hands each item a pointer-input
 * modifier, so the caller chooses which part of the item acts as the drag handle. Gesture
 * callbacks go to DragDropState in a fixed order: onDragStart, then onDrag for each movement, then
 * onDragInterrupted in a coroutine on end or cancel. DraggableItem reads the dragging index and
 * offsets back from that state to draw the moving item above its neighbours.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.branotro.nrsrestaurant.modifiers.scrollStateModifier
import com.branotro.nrsrestaurant.utils.plus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Scales the visual offset of the dragged item relative to the finger. */
private const val DRAG_VISUAL_SCALE = 0.67f

/** Bottom-right corner of the item in the grid's coordinates. */
val LazyGridItemInfo.offsetEnd: IntOffset
    get() = offset + size

/**
 * Returns one DragDropState per grid state, built with the given move callback.
 */
@Composable
fun rememberDragDropState(
    gridState: LazyGridState,
    onMove: (Int, Int) -> Unit
): DragDropState {
    // The scope belongs to this composition, so coroutines launched through the state are
    // cancelled when it leaves.
    val scope = rememberCoroutineScope()
    // Keyed only on gridState, so the same DragDropState survives recompositions until a different
    // grid state is passed.
    return remember(gridState) {
        DragDropState(gridState, scope, onMove)
    }
}

/**
 * Vertical lazy grid whose items can be reordered by long-press dragging; [onMove] receives the
 * source and target index of each move.
 */
@Composable
fun <T> DraggableLazyGrid(
    items: List<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    onMove: (Int, Int) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemContent: @Composable (modifier: Modifier, isDragging: Boolean, index: Int, item: T) -> Unit
) {
    // Holds the coroutine running onDragInterrupted after a release, so the next drag start can
    // cancel it before a new drag begins.
    var dragJob by remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    val gridState = rememberLazyGridState()
    val dragDropState = rememberDragDropState(gridState, onMove)

    // The extra scroll modifier is attached only when user scrolling is enabled.
    val scrollModifier = if (userScrollEnabled) Modifier.scrollStateModifier(gridState) else Modifier

    LazyVerticalGrid(
        columns = columns,
        modifier = modifier.then(scrollModifier),
        state = gridState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) {
        // Each item receives its current index, which DraggableItem compares with the dragging
        // indices in dragDropState.
        itemsIndexed(items) { index, item ->
            DraggableItem(dragDropState, index) { isDragging ->
                val handleModifier = Modifier.pointerInput(dragDropState, index) {
                    // A drag starts only after a long press, which leaves ordinary touches free to
                    // scroll the grid.
                    detectDragGesturesAfterLongPress(
                        onDragStart = {
                            dragJob?.cancel()
                            dragDropState.onDragStart(index)
                        },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            dragDropState.onDrag(dragAmount)
                        },
                        onDragEnd = {
                            dragJob = scope.launch { dragDropState.onDragInterrupted() }
                        },
                        onDragCancel = {
                            dragJob = scope.launch { dragDropState.onDragInterrupted() }
                        }
                    )
                }
                // Dragging works only if the caller applies handleModifier to something inside
                // itemContent.
                itemContent(handleModifier, isDragging, index, item)
            }
        }
    }
}

/**
 * Wraps a grid item: the dragged item and the item that was just released are drawn above the
 * others at their drag offset, every other item animates its placement.
 */
@Composable
fun LazyGridItemScope.DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isDragging: Boolean) -> Unit
) {
    // Only the item whose index equals the current dragging index is treated as dragged.
    val isDragging = index == dragDropState.draggingItemIndex

    val draggingModifier = if (isDragging) {
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                // The scaled offset lags the finger: a drag offset of (0, 300) px moves the item
                // 201 px down. The offset is read inside the layer block when it is applied.
                translationY = dragDropState.draggingItemOffset.y * DRAG_VISUAL_SCALE
                translationX = dragDropState.draggingItemOffset.x * DRAG_VISUAL_SCALE
            }
    } else if (index == dragDropState.previousIndexOfDraggedItem) {
        Modifier
            .zIndex(1f)
            .graphicsLayer {
                translationY = dragDropState.previousItemOffset.value.y * DRAG_VISUAL_SCALE
                translationX = dragDropState.previousItemOffset.value.x * DRAG_VISUAL_SCALE
            }
    } else {
        // Only items that are neither dragged nor just released animate to their new slots when
        // the list order changes. The dragged and released items are positioned only by their
        // translation.
        Modifier.animateItem(placementSpec = spring(visibilityThreshold = IntOffset.VisibilityThreshold))
    }

    // The Column gives content a ColumnScope receiver and carries the chosen drag or placement
    // modifier.
    Column(modifier = modifier.then(draggingModifier)) {
        content(isDragging)
    }
}
