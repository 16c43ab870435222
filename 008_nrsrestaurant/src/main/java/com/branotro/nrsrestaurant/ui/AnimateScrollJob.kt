/*
 * Suspends while the pager animates its scroll to page index 2, the third page.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.pager.PagerState

suspend fun AnimateScrollJob(scroller: PagerState) {
    scroller.animateScrollToPage(
        2
    )
}
