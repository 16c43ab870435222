package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

/**
 * A lazy vertical grid whose cells can be reordered: a long press picks a cell up, dragging it
 * over another cell calls onMove(from, to) (the caller moves the element in its list) and the
 * dragged cell follows. itemContent gets the cell scope, the item, its index and whether it is the
 * cell being dragged. With enabled = false the grid only shows the cells.
 */
@Composable
fun <T> ReorderableGrid(
    items: List<T>,
    columns: GridCells,
    modifier: Modifier = Modifier,
    onMove: (Int, Int) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    enabled: Boolean = true,
    itemContent: @Composable (LazyGridItemScope, T, Int, Boolean) -> Unit,
) {
    val gridState = rememberLazyGridState()
    var draggedIndex by remember { mutableStateOf<Int?>(null) }
    var dragPosition by remember { mutableStateOf(Offset.Zero) }
    val currentOnMove by rememberUpdatedState(onMove)
    val dragModifier = if (enabled) {
        Modifier.pointerInput(gridState) {
            detectDragGesturesAfterLongPress(
                onDragStart = { offset ->
                    draggedIndex = gridState.indexAt(offset)
                    dragPosition = offset
                },
                onDrag = { change, amount ->
                    change.consume()
                    dragPosition += amount
                    val from = draggedIndex
                    val to = gridState.indexAt(dragPosition)
                    if (from != null && to != null && to != from) {
                        currentOnMove(from, to)
                        draggedIndex = to
                    }
                },
                onDragEnd = { draggedIndex = null },
                onDragCancel = { draggedIndex = null },
            )
        }
    } else {
        Modifier
    }
    LazyVerticalGrid(
        columns = columns,
        modifier = modifier.then(dragModifier),
        state = gridState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        itemsIndexed(items) { index, item ->
            itemContent(this, item, index, index == draggedIndex)
        }
    }
}

// Index of the visible cell under a position of the grid, or null between cells.
private fun LazyGridState.indexAt(position: Offset): Int? =
    layoutInfo.visibleItemsInfo.firstOrNull { cell ->
        position.x.toInt() in cell.offset.x until cell.offset.x + cell.size.width &&
            position.y.toInt() in cell.offset.y until cell.offset.y + cell.size.height
    }?.index
