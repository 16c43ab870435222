package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag & drop state of a [DraggableLazyGrid]: which item is dragged (picked by the long-press
 * position), how far it moved, and the item that was just released while it settles back into its
 * slot. Each time the dragged item's centre passes over another item, [onSwap] is told both
 * indexes and the dragged index follows the move.
 */
class DragDropState(
    val gridState: LazyGridState,
    private val scope: CoroutineScope,
    private val onSwap: (Int, Int) -> Unit
) {
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    private var draggingItemDraggedDelta by mutableStateOf(Offset.Zero)
    private var draggingItemInitialOffset by mutableStateOf(Offset.Zero)

    private val draggingItemLayoutInfo: LazyGridItemInfo?
        get() = gridState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    /** Offset of the dragged item from its current slot. */
    val draggingItemOffset: Offset
        get() = draggingItemLayoutInfo?.let { item ->
            draggingItemInitialOffset + draggingItemDraggedDelta - item.offset.toOffset()
        } ?: Offset.Zero

    var previousIndexOfDraggedItem by mutableStateOf<Int?>(null)
        private set

    var previousItemOffset = Animatable(Offset.Zero, Offset.VectorConverter)
        private set

    fun onDragStart(offset: Offset) {
        gridState.layoutInfo.visibleItemsInfo
            .firstOrNull { item ->
                offset.x.toInt() in item.offset.x..item.gridItemOffset.x &&
                    offset.y.toInt() in item.offset.y..item.gridItemOffset.y
            }?.also {
                draggingItemIndex = it.index
                draggingItemInitialOffset = it.offset.toOffset()
            }
    }

    fun onDragInterrupted() {
        if (draggingItemIndex != null) {
            previousIndexOfDraggedItem = draggingItemIndex
            val startOffset = draggingItemOffset
            scope.launch {
                previousItemOffset.snapTo(startOffset)
                previousItemOffset.animateTo(
                    Offset.Zero,
                    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Offset.VisibilityThreshold)
                )
                previousIndexOfDraggedItem = null
            }
        }
        draggingItemDraggedDelta = Offset.Zero
        draggingItemIndex = null
        draggingItemInitialOffset = Offset.Zero
    }

    fun onDrag(offset: Offset) {
        draggingItemDraggedDelta += offset
        val draggingItem = draggingItemLayoutInfo ?: return
        val startOffset = draggingItem.offset.toOffset() + draggingItemOffset
        val endOffset = draggingItem.gridItemOffset.toOffset() + draggingItemOffset
        val middleOffset = startOffset + (endOffset - startOffset) / 2f
        val targetItem = gridState.layoutInfo.visibleItemsInfo.find { item ->
            middleOffset.x.toInt() in item.offset.x..item.gridItemOffset.x &&
                middleOffset.y.toInt() in item.offset.y..item.gridItemOffset.y &&
                draggingItem.index != item.index
        }
        if (targetItem != null) {
            onSwap(draggingItem.index, targetItem.index)
            draggingItemIndex = targetItem.index
        }
    }

    /**
     * How far the dragged item reaches past the top (negative) or bottom (positive) of the
     * viewport, 0 while it is inside; the grid auto-scrolls by this amount.
     */
    fun checkForOverScroll(): Float {
        val draggingItem = draggingItemLayoutInfo ?: return 0f
        val startOffset = draggingItem.offset.toOffset() + draggingItemOffset
        val endOffset = draggingItem.gridItemOffset.toOffset() + draggingItemOffset
        return when {
            draggingItemDraggedDelta.y > 0 -> (endOffset.y - gridState.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
            draggingItemDraggedDelta.y < 0 -> (startOffset.y - gridState.layoutInfo.viewportStartOffset).coerceAtMost(0f)
            else -> 0f
        }
    }
}
