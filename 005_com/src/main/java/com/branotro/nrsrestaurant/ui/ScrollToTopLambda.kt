package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope passed in is not used; the scroll runs in the caller's coroutine.
 */
class ScrollToTopLambda(private val scrollState: PagerState): suspend (CoroutineScope) -> Unit  {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Animates the scroll state to position 0 with the default offset and animation.
        scrollState.animateScrollToPage(0)
    }}
