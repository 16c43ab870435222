/*
 * Shows a vertical lazy staggered grid whose items can be dragged to reorder, with each move
 * reported through onSwap. DraggableLazyStaggeredGrid creates the grid state and a FloorPlanState
 * through rememberDragDropState. For each item it builds a pointer-input handler from that state,
 * the item's index, a shared job holder and a coroutine scope, and wraps the item in
 * DraggableItem. DraggableItem reads selectedIndex, selectedId, pan and panAnimatable from the
 * state to raise and shift items, and animates the rest. itemContent must apply the modifier it
 * receives, or drags never reach the item.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.b.e.c.g
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.branotro.nrsrestaurant.modifier.scrollStateModifier
import com.branotro.nrsrestaurant.util.packValues
import kotlinx.coroutines.Job

fun packSize(size: g): Long {
    // The result is whatever packValues returns for the two values read from size.
    return packValues(size.b(), size.c())
}

@Composable
fun <T> DraggableLazyStaggeredGrid(
    items: List<T>,
    columns: StaggeredGridCells,
    modifier: Modifier = Modifier,
    onSwap: (fromIndex: Int, toIndex: Int) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    mainAxisSpacing: Dp = 0.dp,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(0.dp),
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    itemContent: @Composable (modifier: Modifier, isSelected: Boolean, index: Int, item: T) -> Unit,
) {
    // Every item's handler gets this one holder, so all of them share a single Job slot, which
    // starts as null.
    val job = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    val grid = rememberLazyStaggeredGridState()
    val dragState = rememberDragDropState(grid, onSwap)

    // The scrollStateModifier is attached only while user scrolling is enabled; otherwise the
    // caller's modifier is used alone.
    val mod = if (userScrollEnabled) {
        Modifier.scrollStateModifier(grid)
    } else {
        Modifier
    }

    LazyVerticalStaggeredGrid(
        columns = columns,
        modifier = modifier.then(mod),
        state = grid,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalItemSpacing = mainAxisSpacing,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        items(
            count = items.size,
            key = null,
            contentType = { index -> if (index < items.size) items[index] else null },
            span = null,
        ) { index ->
            val item = items[index]
            // This is rebuilt whenever dragState, index or scope changes, so a handler always
            // carries the index the item now holds. The job is not a key because it is the same
            // remembered state object on every pass.
            val dragHandler = remember(dragState, index, scope) { StaggeredGridItemJob(dragState, index, job, scope) }
            DraggableItem(dragState, index) { isSelected ->
                itemContent(Modifier.pointerInput(dragState, dragHandler), isSelected, index, item)
            }
        }
    }
}

@Composable
fun rememberDragDropState(
    gridState: LazyStaggeredGridState,
    onSwap: (fromIndex: Int, toIndex: Int) -> Unit,
): FloorPlanState {
    val scope = rememberCoroutineScope()
    // This is remembered per gridState alone, so the FloorPlanState keeps the onSwap and scope it
    // was built with until gridState changes.
    return remember(gridState) {
        FloorPlanState(gridState, scope, onSwap)
    }
}

@Composable
fun LazyStaggeredGridItemScope.DraggableItem(
    state: FloorPlanState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(isSelected: Boolean) -> Unit,
) {
    val selectedIndex = state.selectedIndex
    // An item is selected only when selectedIndex is non-null and equals its index.
    val isSelected = selectedIndex != null && index == selectedIndex

    // Selected and previously selected items are drawn on top, shifted by 0.67 of their offset
    val mod = if (isSelected) {
        Modifier
            .zIndex(1.0f)
            .graphicsLayer {
                // With a pan of 30 on y, the item moves by 20.1.
                translationY = state.pan.y * 0.67f
                translationX = state.pan.x * 0.67f
            }
    } else {
        val previousIndex = state.selectedId
        // The variable is named previousIndex, but it holds selectedId and is compared directly
        // with the item's index.
        if (previousIndex == null || index != previousIndex) {
            // Other items animate their placement, so a swap slides them into place instead of
            // jumping.
            Modifier.animateItem()
        } else {
            Modifier
                .zIndex(1.0f)
                .graphicsLayer {
                    // This uses the release animation's offset rather than the live pan, which now
                    // belongs to the new selection.
                    translationY = state.panAnimatable.value.y * 0.67f
                    translationX = state.panAnimatable.value.x * 0.67f
                }
        }
    }

    // The caller's modifier comes first, and the zIndex and graphicsLayer are applied after it.
    Column(modifier = modifier.then(mod)) {
        content(isSelected)
    }
}
