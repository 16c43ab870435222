package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import app.strings.AppStrings
import app.strings.ResourceLoader
import org.jetbrains.a.a.a

/**
 * Suspends until the snackbar is dismissed or times out, so the caller's coroutine waits that
 * long.
 */
internal suspend fun ShowSeventhStringSnackbar(
    snackbarHost: SnackbarHostState,
) {
    snackbarHost.showSnackbar(
        a(ResourceLoader.loadStringAsync(AppStrings.Keys.instance))
    )
}
