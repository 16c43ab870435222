package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Builds each grid cell by index, so the index must stay valid for items while the grid is
 * composed.
 */
class IndexedItemContent(
    private val items: List<Any?>,
    private val owner: DragGridState,
    private val content: @Composable (Boolean, Int, Any?) -> Unit
) : @Composable LazyStaggeredGridItemScope.(index: Int) -> Unit {
    /**
     * Every cell fills the row width and wraps its height, and it receives the item at this index
     * alongside the drag flag.
     */
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) = DraggableItem(
        scope,
        owner,
        index,
        Modifier.fillMaxWidth().wrapContentHeight(),
        ItemContentWrapper(content, index, items[index])
    )
}
