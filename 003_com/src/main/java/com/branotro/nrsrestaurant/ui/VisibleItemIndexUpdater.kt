package com.branotro.nrsrestaurant.ui

import androidx.compose.b.e.i
import androidx.compose.b.e.z
import androidx.compose.runtime.MutableIntState

internal class VisibleItemIndexUpdater(
    private val onVisibleItemIndexChange: (Int) -> Unit,
    private val listState: z,
    private val visibleItemIndex: MutableIntState,
) {
    suspend operator fun invoke(visibleItems: List<i>) {
        // Last item that lies completely inside the viewport
        val lastFullyVisibleItem = visibleItems.reversed().firstOrNull { item ->
            val layoutInfo = listState.h()
            // For a viewport start of 0 and end of 800, an item at offset 700 with size 100 fits,
            // but one with size 120 does not.
            val viewportSize = layoutInfo.c() - layoutInfo.b()
            item.b() >= 0 && (item.b() + item.c() <= viewportSize)
        }
        // Falls back to 0 when the list is empty or no item fits completely.
        visibleItemIndex.intValue = lastFullyVisibleItem?.a() ?: 0
        onVisibleItemIndexChange(visibleItemIndex.intValue)
    }
}
