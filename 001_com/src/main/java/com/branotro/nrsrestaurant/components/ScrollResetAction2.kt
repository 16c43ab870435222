package com.branotro.nrsrestaurant.components

import androidx.compose.d.g.D
import kotlinx.coroutines.CoroutineScope

/**
 * Fits the shape of a coroutine launch block; the given scope goes unused.
 */
internal class ScrollResetAction2(private val scrollState: D) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        scrollState.a()
    }
}
