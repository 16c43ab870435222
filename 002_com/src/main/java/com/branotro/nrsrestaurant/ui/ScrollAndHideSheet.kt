/*
 * When scrollToEnd is true, animates the list to its last item and then requests focus.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun ScrollAndHideSheet(
    scrollToEnd: Boolean,
    listState: LazyListState,
    sheetState: FocusRequester
) {
    if (scrollToEnd) {
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        // An empty list gives lastIndex -1, so scrolling is skipped but focus is still requested.
        if (lastIndex >= 0) listState.animateScrollToItem(
            lastIndex
        )
        sheetState.requestFocus()
    }
}
