package com.branotro.nrsrestaurant.ui

import androidx.compose.b.f.A
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope passed in is not used; the scroll runs in the caller's coroutine.
 */
class ScrollToTopLambda(private val scrollState: A): suspend (CoroutineScope) -> Unit  {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Animates the scroll state to position 1 with the default offset and animation.
        scrollState.a(1)
    }}
