/*
 * Suspend function object holding a pager state and a page index; invoking it suspends until the
 * pager has animated to that page.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

private class AnimateScrollLambda(
    private val pagerState: PagerState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
