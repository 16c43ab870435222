/*
 * Finds the last list item that fits completely inside the viewport. It stores that item's index
 * in the shared state and then reports it to the callback.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal class VisibleItemIndexUpdater(
    private val onVisibleItemIndexChange: (Int) -> Unit,
    private val listState: LazyListState,
    private val visibleItemIndex: MutableIntState,
) {
    suspend operator fun invoke(visibleItems: List<LazyListItemInfo>) {
        // Last item that lies completely inside the viewport
        val lastFullyVisibleItem = visibleItems.reversed().firstOrNull { item ->
            val layoutInfo = listState.layoutInfo
            val viewportSize = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
            // With a 1000 px viewport, an item at offset 900 with size 150 ends at 1050 and is
            // skipped.
            item.offset >= 0 && (item.offset + item.size <= viewportSize)
        }
        // Falls back to 0 when no item fits completely, or when the visible list is empty.
        visibleItemIndex.intValue = lastFullyVisibleItem?.index ?: 0
        onVisibleItemIndexChange(visibleItemIndex.intValue)
    }
}
