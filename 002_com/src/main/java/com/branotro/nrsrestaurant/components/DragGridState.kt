package com.branotro.nrsrestaurant.components

import androidx.compose.a.a.`as`
import androidx.compose.a.a.a
import androidx.compose.a.a.n
import androidx.compose.b.d.c.E
import androidx.compose.b.d.c.i
import androidx.compose.e.f.f
import androidx.compose.e.f.g
import androidx.compose.e.t.l
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reorders items of a lazy grid by drag; onSwap is told each move while the pointer is still down,
 * and the released item is animated back into its new slot.
 */
class DragGridState(
    val lazyGridState: E,
    private val scope: CoroutineScope,
    private val onSwap: (Int, Int) -> Unit
) {

    private var dragOffset by mutableStateOf(f.j(f.b()))

    private var pointerOffset by mutableStateOf(f.j(f.b()))

    var draggedIndex by mutableStateOf<Int?>(null)
        private set

    /**
     * Kept separate from dragOffset so the settle animation can run after onDragEnd has cleared
     * the drag state.
     */
    var offsetAnimatable = a<f, n>(f.j(f.b()), `as`.a(f.a), null, null, 12)
        private set

    private var selectedItem by mutableStateOf<i?>(null)

    var selectedIndex by mutableStateOf<Int?>(null)
        private set

    // Translation of the selected item from its current slot to where it is being dragged.
    fun getSelectedItemOffset(): Long {
        val item = lazyGridState.d().b()
            .firstOrNull { it.a() == selectedIndex }
        return item?.let {
            val itemOffset = it.b()
            f.a(f.b(pointerOffset.a(), dragOffset.a()), g.a(l.a(itemOffset).toFloat(), l.b(itemOffset).toFloat()))
        } ?: f.b()
    }

    fun selectItemAt(offset: Long) {
        // Hit test by pixel position against each visible item's start and end corners, both ends
        // inclusive; a press on no item leaves the selection unchanged.
        val item = lazyGridState.d().b()
            .firstOrNull {
                f.a(offset).toInt() in l.a(it.b())..l.a(it.packSize()) &&
                        f.b(offset).toInt() in l.b(it.b())..l.b(it.packSize())
            }

        item?.let {
            selectedIndex = it.a()
            selectedItem = it
            pointerOffset = it.b().let { itemOffset ->
                f.j(g.a(l.a(itemOffset).toFloat(), l.b(itemOffset).toFloat()))
            }
        }
    }

    fun onDragDelta(delta: Long) {
        // Deltas accumulate even with nothing selected, but onDragEnd always resets them to zero.
        dragOffset = f.j(f.b(dragOffset.a(), delta))
        val (itemTop, itemBottom) = selectedItem?.let {
            l.f(it.b()) to l.f(it.packSize())
        } ?: return
        val top = itemTop.a()
        val topDrag = f.b(g.a(l.a(top).toFloat(), l.b(top).toFloat()), dragOffset.a())
        val bottom = itemBottom.a()
        // Midpoint between the dragged item's start and end corners.
        val center = f.b(
            topDrag,
            f.b(f.a(f.b(g.a(l.a(bottom).toFloat(), l.b(bottom).toFloat()), dragOffset.a()), topDrag), 2.0f)
        )

        selectedIndex?.let { selected ->
            val selectedItem = lazyGridState.d().b()
                .getOrNull(selected - lazyGridState.d().b().first().a())

            if (selectedItem != null) {
                // Swap with another item lying under the dragged item's center.
                lazyGridState.d().b()
                    .firstOrNull { item ->
                        f.a(center).toInt() in l.a(item.b())..l.a(item.packSize()) &&
                                f.b(center).toInt() in l.b(item.b())..l.b(item.packSize()) &&
                                selectedItem.a() != item.a()
                    }?.let { targetItem ->
                        selectedIndex?.let { fromIndex ->
                            scope.launch {
                                // Launched, so the swap runs after this call returns, while
                                // selectedIndex below moves to the target at once and the next
                                // delta hit-tests from the new slot.
                                onSwap(fromIndex, targetItem.a())
                            }
                        }
                        selectedIndex = targetItem.a()
                    }
            }
        }
    }

    // How far the dragged item reaches past the viewport edge it is moving towards, with a 50px margin.
    fun getEdgeScrollDelta(): Float {
        val item = selectedItem ?: return 0.0f
        val top = item.b()
        val topDrag = f.b(g.a(l.a(top).toFloat(), l.b(top).toFloat()), dragOffset.a())
        val bottom = item.packSize()
        val bottomDrag = f.b(g.a(l.a(bottom).toFloat(), l.b(bottom).toFloat()), dragOffset.a())

        return when {
            // Positive y is moving down: only a bottom edge more than 50px short of the viewport
            // end, or beyond it, gives a positive scroll; otherwise zero.
            f.b(dragOffset.a()) > 0.0f -> (f.b(bottomDrag) - lazyGridState.d().f() + 50.0f).takeIf { it > 0.0f }
            f.b(dragOffset.a()) < 0.0f -> (f.b(topDrag) - lazyGridState.d().e() - 50.0f).takeIf { it < 0.0f }
            else -> null
        } ?: 0.0f
    }

    fun onDragEnd() {
        if (selectedIndex != null) {
            draggedIndex = selectedIndex
            // Read before the fields below are cleared, since the offset depends on them.
            val initialOffset = getSelectedItemOffset()

            // Animate the released item back into its slot.
            scope.launch {
                // Snap to the current offset first so the spring starts from where the finger let
                // go.
                offsetAnimatable.a(f.j(initialOffset))
                offsetAnimatable.a(f.j(f.b()), androidx.compose.a.a.i.a(0f, 0f, androidx.compose.a.a.E.c(), 3))
                // Cleared only when the spring finishes, so the item keeps drawing as dragged
                // until it settles.
                draggedIndex = null
            }
        }
        pointerOffset = f.j(f.b())
        dragOffset = f.j(f.b())
        selectedIndex = null
        selectedItem = null
    }
}
