package com.branotro.nrsrestaurant.components

import androidx.compose.b.d.a.n
import androidx.compose.runtime.Composable

class IndexedItemContent(
    private val items: List<Any>,
    private val gridState: DragDropState,
    private val itemContent: @Composable (Boolean, Int, Any) -> Unit
) : @Composable n.(Int) -> Unit {
    @Composable
    override fun invoke(scope: n, index: Int) {
        val item = items[index]
        // The same index is passed both to DraggableItem and to itemContent, so the content's
        // index always matches the slot being dragged.
        scope.DraggableItem(gridState, index) { isDragging ->
            itemContent(isDragging, index, item)
        }
    }
}
