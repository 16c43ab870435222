package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.CoroutineBridge
import app.generated.resources.messages.Dispatch
import org.jetbrains.a.a.a

/**
 * Suspends the caller until the snackbar closes, so errors reported back to back are shown one
 * after another.
 */
suspend fun SnackbarHostState.reportError(error: Throwable) {
    // Errors without a message fall back to the default text.
    val message = error.localizedMessage
        ?: a(CoroutineBridge.asyncMessage(Dispatch.MessageKeys.defaultKey))
    this.showSnackbar(message)
}
