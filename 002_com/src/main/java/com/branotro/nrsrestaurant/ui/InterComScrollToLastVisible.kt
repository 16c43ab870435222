/*
 * Finds the last list item lying wholly inside the viewport and stores its index in shared int
 * state. It then passes that same index to the callback, so the state is already updated when the
 * listener runs.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

private fun setSelectedIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun getSelectedIndex(state: MutableIntState): Int = state.intValue

internal class InterComScrollToLastVisible(
    private val onIndexChanged: (Int) -> Unit,
    private val scrollState: LazyListState,
    private val selectedIndex: MutableIntState
) {
    suspend operator fun invoke(items: List<LazyListItemInfo>) {
        // Last item that lies completely inside the viewport
        val lastVisibleItem = items.lastOrNull { item ->
            val layoutInfo = scrollState.layoutInfo
            // Offsets count from the viewport start. With a viewport spanning 0 to 800, an item at
            // offset 700 with size 120 ends at 820 and is skipped.
            val fullyVisible = item.offset >= 0 &&
                    item.offset + item.size <= layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
            fullyVisible
        }
        // When no item is fully visible, including when the list is empty, the index falls back to
        // 0.
        setSelectedIndex(selectedIndex, lastVisibleItem?.index ?: 0)
        onIndexChanged(getSelectedIndex(selectedIndex))
    }
}
