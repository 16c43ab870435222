/*
 * Tracks a drag-to-reorder gesture over a lazy grid and works out where the dragged item should be
 * drawn. selectItem records the touched item and its starting offset, and each onDrag call adds to
 * the drag delta. When the dragged item's centre lands on another visible item, the position
 * change is reported through onPositionChange and targetIndex moves to that item. The caller reads
 * getSelectedItemOffset to draw the item and getOverscrollOffset to auto-scroll. onDragEnd
 * animates the leftover displacement back to zero and clears the drag fields, so the calls should
 * run as selectItem, then onDrag repeatedly, then onDragEnd.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragSelectState(
    val listState: LazyGridState,
    private val scope: CoroutineScope,
    private val onPositionChange: (Int, Int) -> Unit
) {
    private var dragOffset by mutableStateOf(Offset.Zero)
    /**
     * Grid offset of the item when the drag began; adding dragOffset to it gives where the item is
     * visually now.
     */
    private var totalOffset by mutableStateOf(Offset.Zero)

    var selectedIndex by mutableStateOf<Int?>(null)
        private set

    var offsetAnimatable = Animatable(Offset.Zero, Offset.VectorConverter)
        private set
    private var selectedItem by mutableStateOf<LazyGridItemInfo?>(null)

    var targetIndex by mutableStateOf<Int?>(null)
        private set

    fun getSelectedItemOffset(): Offset {
        val selectedItem = listState.layoutInfo
            .visibleItemsInfo.firstOrNull { it.index == targetIndex }

        return if (selectedItem == null) {
            Offset.Zero
        } else {
            // After a reorder the target item sits at a new layout slot, so subtracting that slot
            // gives the translation still needed, e.g. start (0,0) dragged (0,120) with target now
            // at (0,100) gives (0,20).
            val offsetVector = totalOffset + dragOffset
            val vector = selectedItem.offset.toOffset()
            offsetVector - vector
        }
    }

    fun selectItem(itemIndex: Int) {
        val itemRectangle = listState.layoutInfo
            .visibleItemsInfo.firstOrNull { it.index == itemIndex }
            ?: return

        targetIndex = itemRectangle.index
        selectedItem = itemRectangle
        val vector = itemRectangle.offset.toOffset()
        totalOffset = vector
    }

    fun onDragEnd() {
        if (targetIndex != null) {
            selectedIndex = targetIndex

            // This is read before the resets below, because it depends on totalOffset, dragOffset
            // and targetIndex.
            val offset = getSelectedItemOffset()
            scope.launch {
                // The animation starts from the item's current visual displacement and eases to
                // zero, and selectedIndex stays set until it finishes.
                offsetAnimatable.snapTo(offset)

                val newOffsetAnimatable = Offset.Zero

                offsetAnimatable.animateTo(
                    targetValue = newOffsetAnimatable,
                    animationSpec =
                    tween(
                        easing = FastOutLinearInEasing
                    )
                )

                selectedIndex = null
            }
        }

        totalOffset = Offset.Zero
        dragOffset = Offset.Zero
        targetIndex = null
        selectedItem = null
    }

    fun onDrag(change: Offset) {
        dragOffset += change
        // The delta still accumulates when no item is selected; only the target search is skipped.
        val position = selectedItem ?: return

        val min = position.offset
        val max = position.endOffset()

        val currentPosition = min.toOffset() + dragOffset
        // Centre of the dragged item in its current position
        val magicPosition = currentPosition +
                ((max.toOffset() + dragOffset) - currentPosition) / 2f

        // The current target is found by its position relative to the first visible index, and the
        // search returns early if it is not in the visible list.
        val magicTargetItem = targetIndex?.let {
            listState
                .layoutInfo
                .visibleItemsInfo
                .getOrNull(it - listState.layoutInfo.visibleItemsInfo
                    .first().index)
        } ?: return

        // The current target is excluded, so hovering over the item's own slot never reports a
        // move.
        val nextTargetItem = listState
            .layoutInfo
            .visibleItemsInfo
            .firstOrNull { item ->
                magicPosition.x.toInt() in
                        item.offset.x..item.endOffset().x &&
                        magicPosition.y.toInt() in
                        item.offset.y..item.endOffset().y &&
                        magicTargetItem.index != item.index
            } ?: return

        // The callback receives the old target index because targetIndex is only updated
        // afterwards.
        targetIndex?.also {
            scope.launch {
                onPositionChange(
                    it,
                    nextTargetItem.index
                )
            }
        }

        targetIndex = nextTargetItem.index
    }

    /**
     * When dragging down with the item's bottom at 980 and the viewport ending at 1000, this
     * returns 980 - 1000 + 50 = 30; when dragging up it returns a negative value.
     */
    fun getOverscrollOffset(): Float {
        val selectedItem = selectedItem ?: return 0f

        val start = selectedItem
            .offset
            .toOffset() + dragOffset
        val end = selectedItem
            .endOffset()
            .toOffset() + dragOffset

        // Scroll once the dragged item comes within 50px of the viewport edge it is moving towards
        return (if (dragOffset.y > 0f) {
            (end.y - listState.layoutInfo.viewportEndOffset + 50f)
                .takeIf { it > 0f }
        } else if (dragOffset.y < 0f) {
            (start.y - listState.layoutInfo.viewportStartOffset - 50f)
                .takeIf { it < 0f }
        } else {
            null
        }) ?: 0f
    }
}

/** Bottom-right corner of the item in the grid's coordinates. */
private fun LazyGridItemInfo.endOffset(): androidx.compose.ui.unit.IntOffset =
    androidx.compose.ui.unit.IntOffset(offset.x + size.width, offset.y + size.height)
