package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import app.shared.generated.resources.Dispatch
import app.shared.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed or times out, so the caller's coroutine stays busy
 * meanwhile.
 */
suspend fun ShowSnackbarJob(snackbarHost: SnackbarHostState) {
    snackbarHost.showSnackbar(
        message = getString(Dispatch.MessageKeys.snackbarMessage)
    )
}
