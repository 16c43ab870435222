package com.branotro.nrsrestaurant.components

import androidx.compose.d.g.D

/**
 * Suspends until the call on listState completes; call it from a coroutine.
 */
suspend fun ScrollToFirstItemEffect(listState: D) {
    listState.a()
}
