package com.branotro.nrsrestaurant.server

import io.ktor.server.sse.ServerSSESession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects category changes and hands the latest value to the session.
 */
internal class CategorySubscription(
    private val server: ServerInit,
    private val floor: ServerSSESession
) {
    suspend fun run(scope: CoroutineScope) {
        val categoriesFlow = server.repository.observeCategories()
        // collectLatest cancels an unfinished handleCategories when a newer value arrives, so
        // stale category lists are dropped.
        categoriesFlow.collectLatest {
            handleCategories(floor, it)
        }
    }
}
