/*
 * Tracks a table being dragged across a staggered grid floor plan, using the grid's visible item
 * positions as table rectangles. A selection from selectById fixes the original item and origin;
 * panBy accumulates drag deltas and reports each hop onto another table's cell through
 * onTableClick. clearSelection starts a coroutine that animates panAnimatable from the dragged
 * position back to zero, then resets the drag state at once. Selection, hit tests and offsets only
 * consider items currently visible.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State holder for the floor plan. Encapsulates pan state, selection logic,
 * and coordinate calculations.
 */
class FloorPlanState(
    val layout: LazyStaggeredGridState,
    private val scope: CoroutineScope,
    private val onTableClick: (from: Int, to: Int) -> Unit
) {
    /**
     * Total drag since selection; clearSelection resets it to zero.
     */
    var pan by mutableStateOf(Offset.Zero)
        private set
    /**
     * Top-left of the selected item when it was selected; it stays fixed while the drag moves
     * between cells.
     */
    private var origin by mutableStateOf(Offset.Zero)
    /**
     * Non-null only while the release animation runs, holding the index that was released.
     */
    var selectedId by mutableStateOf<Int?>(null)
        private set
    var panAnimatable: Animatable<Offset, AnimationVector2D> = Animatable(Offset.Zero, Offset.VectorConverter)
        private set

    private var selectedItem by mutableStateOf<LazyStaggeredGridItemInfo?>(null)
    var selectedIndex by mutableStateOf<Int?>(null)
        private set

    /**
     * Computes the offset of the dragged table, including the current pan,
     * relative to the table at the selected index.
     */
    fun computeCenterOffset(): Offset {
        // If the item now at selectedIndex is not visible, no offset is applied and the release
        // animation starts from zero.
        val sel = layout.layoutInfo.visibleItemsInfo.find { it.index == selectedIndex } ?: return Offset.Zero
        val currentRight = origin + pan
        return currentRight - sel.offset.toOffset()
    }

    /**
     * The id is matched against grid indices; an id with no visible item leaves the selection
     * unchanged.
     */
    fun selectById(id: Int) {
        val sel = layout.layoutInfo.visibleItemsInfo.find { it.index == id }
        if (sel != null) {
            selectedIndex = sel.index
            selectedItem = sel
            origin = sel.offset.toOffset()
        }
    }

    fun clearSelection() {
        if (selectedIndex != null) {
            selectedId = selectedIndex
            // This must run before origin and pan are reset below, since it reads both.
            val to = computeCenterOffset()
            scope.launch {
                panAnimatable.snapTo(to)
                panAnimatable.animateTo(
                    Offset.Zero,
                    tween(easing = FastOutLinearInEasing)
                )
                selectedId = null
            }
        }
        // These resets happen straight away, while the launched animation is still running.
        origin = Offset.Zero
        pan = Offset.Zero
        selectedIndex = null
        selectedItem = null
    }

    fun panBy(offset: Offset) {
        pan += offset
        // selectedItem is never replaced during a drag, so the hit point is always the original
        // rectangle moved by pan.
        val sel = selectedItem?.let {
            Pair(it.offset, bottomRightOf(it))
        } ?: return
        val (topLeft, bottomRight) = sel
        val selectedTopLeft = topLeft.toOffset() + pan
        // Item at (0,0) sized 100x200 with pan (30,40) gives a center of (80,140).
        val selectedCenter = selectedTopLeft + ((bottomRight.toOffset() + pan) - selectedTopLeft) / 2f

        val current = selectedIndex?.let {
            // Converts the index into a position in the visible list; returns when it falls
            // outside that list.
            layout.layoutInfo.visibleItemsInfo.getOrNull(it - layout.layoutInfo.visibleItemsInfo.first().index)
        } ?: return
        // The first visible rectangle other than the current one that contains the truncated
        // center becomes the target.
        val target = layout.layoutInfo.visibleItemsInfo.find {
            val centerX = selectedCenter.x.toInt()
            val centerY = selectedCenter.y.toInt()
            centerX in it.offset.x..bottomRightOf(it).x &&
                centerY in it.offset.y..bottomRightOf(it).y &&
                current.index != it.index
        } ?: return
        // Reports the move from the previous index to the new one.
        selectedIndex?.let { fromId ->
            scope.launch { onTableClick(fromId, target.index) }
        }
        selectedIndex = target.index
    }

    /**
     * Returns how far the dragged table reaches past the layout's vertical bounds
     * (with a margin of 50) in the current pan direction, or 0.
     */
    fun computeBoundaryDelta(): Float {
        val sel = selectedItem ?: return 0f
        val tableTopLeft = sel.offset.toOffset() + pan
        val tableBottomRight = bottomRightOf(sel).toOffset() + pan
        // With a viewport end of 1000 and a table bottom of 980 while dragging down, 980 - 1000 +
        // 50 gives 30; with a viewport start of 0 and a table top of 20 while dragging up, 20 - 0
        // - 50 gives -30.
        val delta = if (pan.y > 0f) {
            (tableBottomRight.y - layout.layoutInfo.viewportEndOffset + 50f)
                .takeIf { it > 0f }
        } else if (pan.y < 0f) {
            (tableTopLeft.y - layout.layoutInfo.viewportStartOffset - 50f)
                .takeIf { it < 0f }
        } else {
            null
        }
        return delta ?: 0f
    }

    /** The bottom-right corner of a table on the plan. */
    private fun bottomRightOf(item: LazyStaggeredGridItemInfo): IntOffset =
        IntOffset(item.offset.x + item.size.width, item.offset.y + item.size.height)
}
