/*
 * When scrollToEnd is true, jumps the list to its last item and then requests focus. Otherwise it
 * does nothing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester

suspend fun ScrollToLastItemEffect(
    scrollToEnd: Boolean,
    listState: LazyListState,
    focusRequester: FocusRequester
) {
	if (scrollToEnd) {
		// With five items, totalItemsCount is 5, so this scrolls to index 4.
		listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
		focusRequester.requestFocus()
	}
}
