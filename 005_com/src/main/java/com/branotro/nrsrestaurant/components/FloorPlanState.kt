package com.branotro.nrsrestaurant.components

import androidx.compose.a.a.D
import androidx.compose.a.a.ap
import androidx.compose.a.a.n
import androidx.compose.a.a.i
import androidx.compose.b.e.c.C
import androidx.compose.b.e.c.g
import androidx.compose.d.w.l
import androidx.compose.d.g.d_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State holder for the floor plan. Encapsulates pan state, selection logic,
 * and coordinate calculations.
 */
class FloorPlanState(
    val layout: C,
    private val scope: CoroutineScope,
    private val onTableClick: (from: Int, to: Int) -> Unit
) {
    private var pan by mutableStateOf(d_2.f(d_2.b()))
    private var origin by mutableStateOf(d_2.f(d_2.b()))
    var selectedId by mutableStateOf<Int?>(null)
        private set
    var panAnimatable: androidx.compose.a.a.a<d_2, n> = androidx.compose.a.a.a(d_2.f(d_2.b()), ap.a(d_2.a))
        private set

    private var selectedItem by mutableStateOf<g?>(null)
    var selectedIndex by mutableStateOf<Int?>(null)
        private set

    /**
     * Computes the offset of the dragged table, including the current pan,
     * relative to the table at the selected index.
     */
    fun computeCenterOffset(): Long {
        // With no matching selection the result is the zero offset.
        val sel = layout.i().b().find { it.a() == selectedIndex } ?: return d_2.b()
        val currentRight = d_2.b(origin.a(), pan.a())
        val position = sel.b()
        val x = l.a(position).toFloat()
        val y = l.b(position).toFloat()
        // Packs the integer position into an offset (x in the high, y in the low 32 bits)
        return d_2.a(
            currentRight,
            d_2.e((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
        )
    }

    fun selectById(id: Int) {
        val sel = layout.i().b().find { it.a() == id }
        if (sel != null) {
            selectedIndex = sel.a()
            selectedItem = sel
            val position = sel.b()
            val x = l.a(position).toFloat()
            val y = l.b(position).toFloat()
            origin = d_2.f(d_2.e((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)))
        }
    }

    fun clearSelection() {
        if (selectedIndex != null) {
            // selectedId keeps the released id until the return animation ends, while the state
            // below is reset at once.
            selectedId = selectedIndex
            val to = computeCenterOffset()
            scope.launch {
                // Snaps to the dropped offset first, then eases back to zero, so the table visibly
                // settles from where it was released.
                panAnimatable.a(d_2.f(to))
                panAnimatable.a(
                    d_2.f(d_2.b()),
                    i.a(easing = D.c())
                )
                selectedId = null
            }
        }
        origin = d_2.f(d_2.b())
        pan = d_2.f(d_2.b())
        selectedIndex = null
        selectedItem = null
    }

    fun panBy(offset: Long) {
        // Pan accumulates before the selection check, so panning still moves when no table is
        // selected.
        pan = d_2.f(d_2.b(pan.a(), offset))
        val sel = selectedItem?.let {
            val pos1 = l.f(it.b())
            val pos2 = l.f(bottomRightOf(it))
            Pair(pos1, pos2)
        } ?: return
        val (worldTopLeft, worldBottomRight) = sel
        val topLeft = worldTopLeft.a()
        val bottomRight = worldBottomRight.a()
        val topLeftX = l.a(topLeft).toFloat()
        val topLeftY = l.b(topLeft).toFloat()
        val selectedTopLeft = d_2.b(
            d_2.e((topLeftX.toRawBits().toLong() shl 32) or (topLeftY.toRawBits().toLong() and 0xffffffffL)),
            pan.a()
        )
        val bottomRightX = l.a(bottomRight).toFloat()
        val bottomRightY = l.b(bottomRight).toFloat()
        // The center is the top-left plus half the span from the top-left to the bottom-right, for
        // example corners 10 and 50 give 10 + (50 - 10) / 2 = 30.
        val selectedCenter = d_2.b(
            selectedTopLeft,
            d_2.b(
                d_2.a(
                    d_2.b(
                        d_2.e((bottomRightX.toRawBits().toLong() shl 32) or (bottomRightY.toRawBits().toLong() and 0xffffffffL)),
                        pan.a()
                    ),
                    selectedTopLeft
                ),
                2f
            )
        )

        // Assumes ids are contiguous and start at the first table's id, so the id minus that first
        // id is the list index; a gap or reordering yields the wrong table or null, and null stops
        // the method.
        val current = selectedIndex?.let { layout.i().b().getOrNull(it - layout.i().b().first().a()) }
            ?: return
        // Another table whose bounds contain the center of the dragged table
        val target = layout.i().b().find {
            // The center is stored as float bits (x in the high 32, y in the low 32) and truncated
            // to Int so it can be tested against integer table bounds, which are inclusive on both
            // ends.
            val centerX = Float.fromBits((selectedCenter shr 32).toInt()).toInt()
            val centerY = Float.fromBits(selectedCenter.toInt()).toInt()
            centerX in l.a(it.b())..l.a(bottomRightOf(it)) &&
                centerY in l.b(it.b())..l.b(bottomRightOf(it)) &&
                current.a() != it.a()
        } ?: return
        // The move callback receives the previous id before selectedIndex is reassigned, so it
        // gets the source and the target ids in that order.
        selectedIndex?.let { fromId ->
            scope.launch { onTableClick(fromId, target.a()) }
        }
        // After a swap the dragged table carries the target id, so the next drag tests against the
        // other tables.
        selectedIndex = target.a()
    }

    /**
     * Returns how far the dragged table reaches past the layout's vertical bounds
     * (with a margin of 50) in the current pan direction, or 0.
     */
    fun computeBoundaryDelta(): Float {
        val sel = selectedItem ?: return 0f
        val topLeft = sel.b()
        val topLeftX = l.a(topLeft).toFloat()
        val topLeftY = l.b(topLeft).toFloat()
        val tableTopLeft = d_2.b(
            d_2.e((topLeftX.toRawBits().toLong() shl 32) or (topLeftY.toRawBits().toLong() and 0xffffffffL)),
            pan.a()
        )
        val bottomRight = bottomRightOf(sel)
        val bottomRightX = l.a(bottomRight).toFloat()
        val bottomRightY = l.b(bottomRight).toFloat()
        val tableBottomRight = d_2.b(
            d_2.e((bottomRightX.toRawBits().toLong() shl 32) or (bottomRightY.toRawBits().toLong() and 0xffffffffL)),
            pan.a()
        )
        // Only the y component of pan is checked, so a purely horizontal pan always gives 0.
        val delta = if (Float.fromBits(pan.a().toInt()) > 0f) {
            (Float.fromBits(tableBottomRight.toInt()) - layout.i().f() + 50f)
                .takeIf { it > 0f }
        } else if (Float.fromBits(pan.a().toInt()) < 0f) {
            (Float.fromBits(tableTopLeft.toInt()) - layout.i().e() - 50f)
                .takeIf { it < 0f }
        } else {
            null
        }
        // A null from takeIf, meaning the table lies inside the margin, becomes 0.
        return delta ?: 0f
    }
}
