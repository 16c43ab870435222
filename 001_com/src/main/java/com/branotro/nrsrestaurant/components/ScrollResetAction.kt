package com.branotro.nrsrestaurant.components

import androidx.compose.d.g.D

import kotlinx.coroutines.CoroutineScope

/**
 * Only forwards to state.a(); the coroutine scope argument is ignored.
 */
class ScrollResetAction(
    private val state: D
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.a()
    }
}
