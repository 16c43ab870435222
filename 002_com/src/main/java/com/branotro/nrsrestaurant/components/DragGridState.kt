/*
 * Tracks a drag-to-reorder gesture over a lazy staggered grid. Callers start it with selectItemAt,
 * feed each pointer move to onDragDelta, ask getEdgeScrollDelta how far to auto-scroll, and finish
 * with onDragEnd. dragOffset adds up the movement and pointerOffset keeps the picked item's start
 * position. selectedIndex follows the item through swaps, which are reported to onSwap in a
 * coroutine. After release, offsetAnimatable eases the leftover translation back to zero while
 * draggedIndex marks the settling item.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragGridState(
    val lazyGridState: LazyStaggeredGridState,
    private val scope: CoroutineScope,
    private val onSwap: (Int, Int) -> Unit
) {

    /**
     * Sum of every delta since selection; only onDragEnd resets it.
     */
    private var dragOffset by mutableStateOf(Offset.Zero)

    /**
     * Grid offset of the item when it was picked; swaps leave it unchanged.
     */
    private var pointerOffset by mutableStateOf(Offset.Zero)

    /**
     * Non-null only while the release animation launched in onDragEnd is running.
     */
    var draggedIndex by mutableStateOf<Int?>(null)
        private set

    var offsetAnimatable = Animatable(Offset.Zero, Offset.VectorConverter)
        private set

    /**
     * Layout snapshot taken at selection and not refreshed on swaps, so edge and center checks
     * keep measuring from the original slot plus dragOffset.
     */
    private var selectedItem by mutableStateOf<LazyStaggeredGridItemInfo?>(null)

    var selectedIndex by mutableStateOf<Int?>(null)
        private set

    // Translation of the selected item from its current slot to where it is being dragged.
    fun getSelectedItemOffset(): Offset {
        // Only visible items are searched, so an item scrolled out of view gives Offset.Zero.
        val item = lazyGridState.layoutInfo.visibleItemsInfo
            .firstOrNull { it.index == selectedIndex }
        return item?.let {
            // Example: picked at (100, 200) and dragged by (30, -10), then swapped into a slot at
            // (0, 200): (130, 190) - (0, 200) gives (130, -10).
            val itemOffset = it.offset
            (pointerOffset + dragOffset) - Offset(itemOffset.x.toFloat(), itemOffset.y.toFloat())
        } ?: Offset.Zero
    }

    /**
     * Picks the first visible item whose range holds the point; if none matches, the previous
     * selection stays.
     */
    fun selectItemAt(offset: Offset) {
        val item = lazyGridState.layoutInfo.visibleItemsInfo
            .firstOrNull {
                offset.x.toInt() in it.offset.x..it.packSize().x &&
                        offset.y.toInt() in it.offset.y..it.packSize().y
            }

        item?.let {
            selectedIndex = it.index
            selectedItem = it
            pointerOffset = it.offset.let { itemOffset ->
                Offset(itemOffset.x.toFloat(), itemOffset.y.toFloat())
            }
        }
    }

    fun onDragDelta(delta: Offset) {
        // The delta is added before the early return, so moves with nothing selected still
        // accumulate.
        dragOffset = dragOffset + delta
        val (itemTop, itemBottom) = selectedItem?.let {
            it.offset to it.packSize()
        } ?: return
        val top = itemTop
        val topDrag = Offset(top.x.toFloat(), top.y.toFloat()) + dragOffset
        val bottom = itemBottom
        // Midpoint between the dragged item's start and end corners.
        val center = (
            topDrag +
            ((Offset(bottom.x.toFloat(), bottom.y.toFloat()) + dragOffset) - topDrag) / 2.0f
        )

        selectedIndex?.let { selected ->
            val selectedItem = lazyGridState.layoutInfo.visibleItemsInfo
                .getOrNull(selected - lazyGridState.layoutInfo.visibleItemsInfo.first().index)

            if (selectedItem != null) {
                // Swap with another item lying under the dragged item's center.
                lazyGridState.layoutInfo.visibleItemsInfo
                    .firstOrNull { item ->
                        center.x.toInt() in item.offset.x..item.packSize().x &&
                                center.y.toInt() in item.offset.y..item.packSize().y &&
                                selectedItem.index != item.index
                    }?.let { targetItem ->
                        selectedIndex?.let { fromIndex ->
                            scope.launch {
                                // fromIndex is captured before the line below changes
                                // selectedIndex.
                                onSwap(fromIndex, targetItem.index)
                            }
                        }
                        // Later deltas test against the new slot, so the item can keep moving
                        // through further swaps.
                        selectedIndex = targetItem.index
                    }
            }
        }
    }

    // How far the dragged item reaches past the viewport edge it is moving towards, with a 50px margin.
    fun getEdgeScrollDelta(): Float {
        val item = selectedItem ?: return 0.0f
        val top = item.offset
        val topDrag = Offset(top.x.toFloat(), top.y.toFloat()) + dragOffset
        val bottom = item.packSize()
        val bottomDrag = Offset(bottom.x.toFloat(), bottom.y.toFloat()) + dragOffset

        return when {
            // Example: viewportEndOffset 1000 and bottomDrag.y 980 give 30 to scroll forward; at
            // 900 the result is -50, which is dropped, giving 0.
            dragOffset.y > 0.0f -> (bottomDrag.y - lazyGridState.layoutInfo.viewportEndOffset + 50.0f).takeIf { it > 0.0f }
            dragOffset.y < 0.0f -> (topDrag.y - lazyGridState.layoutInfo.viewportStartOffset - 50.0f).takeIf { it < 0.0f }
            else -> null
        } ?: 0.0f
    }

    fun onDragEnd() {
        if (selectedIndex != null) {
            draggedIndex = selectedIndex
            // Read before the resets below, which zero the offsets this value depends on.
            val initialOffset = getSelectedItemOffset()

            // Animate the released item back into its slot.
            scope.launch {
                offsetAnimatable.snapTo(initialOffset)
                offsetAnimatable.animateTo(Offset.Zero, tween(easing = FastOutLinearInEasing))
                draggedIndex = null
            }
        }
        // Runs even when nothing was selected.
        pointerOffset = Offset.Zero
        dragOffset = Offset.Zero
        selectedIndex = null
        selectedItem = null
    }
}
