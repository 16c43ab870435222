package com.branotro.nrsrestaurant.components

import androidx.compose.d.g.D

import kotlinx.coroutines.CoroutineScope

/**
 * Same behaviour as ScrollResetAction: calls state.a() and ignores the scope.
 */
class ScrollResetActionCopy(
    private val state: D
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.a()
    }
}
