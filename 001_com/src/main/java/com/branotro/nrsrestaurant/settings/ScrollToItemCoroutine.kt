/*
 * Suspends while the pager animates to page index 1.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.pager.PagerState

private suspend fun ScrollToItemCoroutine(scrollState: PagerState) {
    scrollState.animateScrollToPage(1)
}
