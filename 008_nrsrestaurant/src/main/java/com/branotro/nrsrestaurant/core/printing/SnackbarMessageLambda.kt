package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.MessageCatalog
import app.generated.resources.messages.Dispatch.MessageKeys
import org.jetbrains.a.a.a

/**
 * Suspends until the snackbar is dismissed or times out, so callers resume only after the message
 * has left the screen.
 */
internal suspend fun SnackbarMessageLambda(host: SnackbarHostState) {
    val message = a(MessageCatalog.load(MessageKeys.snackbar))
    host.showSnackbar(message)
}
