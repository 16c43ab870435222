package com.branotro.nrsrestaurant.ui

import kotlinx.coroutines.CoroutineScope

internal class MainScreenFetchCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * The body is empty, so launching this task performs no work.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
