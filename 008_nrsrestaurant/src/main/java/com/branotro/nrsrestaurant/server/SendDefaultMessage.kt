package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.MessageCatalog
import org.jetbrains.a.a.a

/**
 * Shows the text stored under the default key and suspends until that snackbar is dismissed.
 */
suspend fun SnackbarHostState.sendDefaultMessage() {
    val message = a(
        MessageCatalog.getMessageAsync(
            Dispatch.MessageKeys.defaultKey
        )
    )
    this.showSnackbar(message)
}
