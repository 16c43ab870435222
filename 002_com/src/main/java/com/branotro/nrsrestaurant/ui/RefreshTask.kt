package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.DrawerState

/*
 * Suspends until the call on the pull-refresh state returns.
 */
/**
 * Suspends until the navigation drawer has opened.
 */
object RefreshTask {
    suspend operator fun invoke(pullRefreshState: DrawerState) {
        pullRefreshState.open()
    }
}
