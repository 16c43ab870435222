package com.branotro.nrsrestaurant.server

import io.ktor.d.m.f
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects category changes and hands the latest value to the session.
 */
internal class CategorySubscription(
    private val server: ServerInit,
    private val floor: f
) {
    suspend fun run(scope: CoroutineScope) {
        val categoriesFlow = ServerInit.repository(server).observeCategories()
        // collectLatest cancels an unfinished handleCategories when a newer value arrives, so
        // stale category lists are dropped.
        categoriesFlow.collectLatest {
            handleCategories(floor, it)
        }
    }
}
