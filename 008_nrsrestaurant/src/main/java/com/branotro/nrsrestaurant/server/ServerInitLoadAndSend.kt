package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import shared.generated.compose.resources.Dispatch
import shared.generated.compose.resources.MessageCatalog
import org.jetbrains.compose.resources.getString

/**
 * The message is looked up by key before it is shown; this call suspends through both the lookup
 * and the display.
 */
internal suspend fun SnackbarHostState.serverInitLoadAndSend() {
   val message = getString(MessageCatalog.getMessageAsync(Dispatch.MessageKeys))
   this.showSnackbar(message)
}
