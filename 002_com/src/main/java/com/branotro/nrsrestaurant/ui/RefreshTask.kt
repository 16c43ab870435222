package com.branotro.nrsrestaurant.ui

import androidx.compose.d.K

/**
 * Suspends until the call on the pull-refresh state returns.
 */
object RefreshTask {
    suspend operator fun invoke(pullRefreshState: K) {
        pullRefreshState.a()
    }
}
