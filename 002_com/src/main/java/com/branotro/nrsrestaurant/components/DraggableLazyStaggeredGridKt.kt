/*
 * Builds a vertical staggered grid whose items can be reordered by long-press dragging, with
 * position tracking and swapping handed to DragGridState. A long press selects the item under the
 * finger. Each drag event moves that item and checks whether the grid should scroll near an edge.
 * Release or cancel ends the drag and stops any scroll job. Every item is wrapped in
 * DraggableItem, which raises and moves the selected item and the one at draggedIndex while the
 * rest animate into new places.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.Modifier

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.branotro.nrsrestaurant.platform.desktopLazyVerticalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One DragGridState is shared by the pointer handler and the item builder, so the selection
 * recorded on a long press is what DraggableItem reads when drawing; onSwap is passed to that
 * state and not called here.
 */
@Composable
fun <T> DraggableLazyStaggeredGrid(
    items: List<T>,
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    onSwap: (Int, Int) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.0f.dp),
    reverseLayout: Boolean = false,
    spacing: Dp = 0.0f.dp,
    arrangement: Arrangement.Horizontal = Arrangement.spacedBy(0.0f.dp),
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    dragEnabled: Boolean = true,
    itemContent: @Composable (Boolean, Int, T) -> Unit
) {
    // Keeps the current edge-scroll job across recompositions, so later drag events can see
    // whether it is still running.
    val dragJob = remember { mutableStateOf<Job?>(null) }
    val coroutineScope = rememberCoroutineScope()
    val gridState = rememberLazyStaggeredGridState()
    val dragScope = rememberCoroutineScope()
    // Keyed on gridState only, so the same drag state is kept across recompositions while the grid
    // state is unchanged.
    val dragState = remember(gridState) { DragGridState(gridState, dragScope, onSwap) }
    val scrollModifier = modifier.desktopLazyVerticalState(gridState)
    val draggableModifier = if (dragEnabled) {
        // Keyed on dragState, so gesture detection restarts with the new state if that state is
        // recreated.
        Modifier.pointerInput(dragState) {
            // The arguments are positional: drag start, drag end, drag cancel, then each drag
            // move; end and cancel are handled alike.
            detectDragGesturesAfterLongPress(
                { offset -> dragState.selectItemAt(offset) },
                { cancelDragJob(dragState, dragJob) },
                { cancelDragJob(dragState, dragJob) },
                { change, offset -> onDragGesture(dragState, this, dragJob, coroutineScope, change, offset) }
            )
        }
    } else Modifier
    // Desktop scroll handling comes before the drag input, and the caller's modifier is carried
    // only inside the scroll modifier chain.
    val combinedModifier = scrollModifier.then(draggableModifier)
    LazyVerticalStaggeredGrid(
        columns,
        combinedModifier,
        gridState,
        contentPadding,
        reverseLayout,
        spacing,
        arrangement,
        flingBehavior,
        userScrollEnabled
    ) {
        buildItems(items, dragState, itemContent, this)
    }
}

private fun <T> buildItems(
    items: List<T>,
    dragState: DragGridState,
    itemContent: @Composable (Boolean, Int, T) -> Unit,
    builder: LazyStaggeredGridScope
) {
    val itemsCount = items.size
    // Each cell is wrapped in DraggableItem, which drops its ColumnScope; the caller receives only
    // the dragging flag, the index and the item.
    builder.items(
        itemsCount,
        null,
        // every item has the null content type
        { index -> items[index]; null },
        null
    ) { index ->
        DraggableItem(this, dragState, index) { _, isDragging ->
            itemContent(isDragging, index, items[index])
        }
    }
}

private fun onDragGesture(
    dragState: DragGridState,
    scope: PointerInputScope,
    dragJob: MutableState<Job?>,
    coroutineScope: CoroutineScope,
    change: PointerInputChange,
    offset: Offset
) {
    // Marks the event consumed so other pointer handlers can tell this drag movement has been
    // used.
    change.consume()
    dragState.onDragDelta(offset)
    // While an edge-scroll job is still active, the edge check is skipped, so at most one such job
    // runs and new events only move the item.
    if (getDragJob(dragJob)?.isActive == true) return
    val delta = dragState.getEdgeScrollDelta()
    if (delta != 0f) {
        // A non-zero edge delta means the dragged item is near an edge, so the grid is scrolled by
        // that amount (PulseAnimation: times 1.3, animated) in a separate coroutine; a zero delta
        // cancels any previous job.
        setDragJob(dragJob, coroutineScope.launch { PulseAnimation(dragState, delta)(this) })
    } else {
        getDragJob(dragJob)?.cancel()
    }
}

/**
 * Used for both release and cancel: it ends the drag in the state, then stops any edge scroll so
 * the grid does not keep moving afterwards.
 */
private fun cancelDragJob(dragState: DragGridState, dragJob: MutableState<Job?>) {
    dragState.onDragEnd()
    getDragJob(dragJob)?.cancel()
}

@Composable
fun DraggableItem(
    itemScope: LazyStaggeredGridItemScope,
    dragState: DragGridState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable (ColumnScope, Boolean) -> Unit
) {
    val isDragging = dragState.selectedIndex == index
    // Items not involved in the drag use animateItem, so they slide to new places when a swap
    // reorders the list.
    val dragModifier = when {
        // The selected item is drawn above its neighbours and follows the live drag offset.
        isDragging -> Modifier.zIndex(1.0f).graphicsLayer { scaleDraggedItem(dragState, this) }
        // The item at draggedIndex is also raised, but it is moved by the animated value of
        // offsetAnimatable, not by the live drag offset.
        dragState.draggedIndex == index -> Modifier.zIndex(1.0f).graphicsLayer { scaleDropTargetItem(dragState, this) }
        else -> with(itemScope) { Modifier.animateItem() }
    }
    Column(modifier = modifier.then(dragModifier)) {
        content(this, isDragging)
    }
}

private fun scaleDraggedItem(dragState: DragGridState, scope: GraphicsLayerScope) {
    // Both axes are scaled by 0.67; for example, a selected offset of (30, -60) moves the item by
    // (20.1, -40.2).
    scope.translationY = dragState.getSelectedItemOffset().y * 0.67f
    scope.translationX = dragState.getSelectedItemOffset().x * 0.67f
}

private fun scaleDropTargetItem(dragState: DragGridState, scope: GraphicsLayerScope) {
    val offset = dragState.offsetAnimatable.value
    scope.translationY = offset.y * 0.67f
    scope.translationX = offset.x * 0.67f
}

private fun getDragJob(dragJob: MutableState<Job?>): Job? = dragJob.value
private fun setDragJob(dragJob: MutableState<Job?>, job: Job?) { dragJob.value = job }

/**
 * Gives the item's bottom-right corner in the layout; for example, offset (10, 20) with size 100 x
 * 50 yields (110, 70).
 */
fun LazyStaggeredGridItemInfo.packSize(): IntOffset = offset + IntOffset(size.width, size.height)
