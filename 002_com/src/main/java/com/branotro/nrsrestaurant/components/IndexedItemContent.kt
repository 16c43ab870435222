/*
 * Adapts an item list into grid item content with drag support. Invoking it with a scope and an
 * index looks up items[index] and hands it to DraggableItem, which supplies the dragging flag to
 * the content. The plain grid version uses DragDropState. The staggered version uses DragGridState
 * and wraps the item in ItemContentWrapper at full width.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.ui.Modifier

class IndexedItemContent(
    private val items: List<Any>,
    private val gridState: DragDropState,
    private val itemContent: @Composable (Boolean, Int, Any) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be within items, or this throws.
        val item = items[index]
        scope.DraggableItem(gridState, index) { isDragging ->
            itemContent(isDragging, index, item)
        }
    }
}

class StaggeredIndexedItemContent(
    private val items: List<Any?>,
    private val owner: DragGridState,
    private val content: @Composable (Boolean, Int, Any?) -> Unit
) : @Composable (LazyStaggeredGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) = DraggableItem(
        scope,
        owner,
        index,
        Modifier.fillMaxWidth().wrapContentHeight(),
        ItemContentWrapper(content, index, items[index])
    )
}
