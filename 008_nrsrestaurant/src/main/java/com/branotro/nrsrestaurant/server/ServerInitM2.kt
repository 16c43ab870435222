package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.strings.Dispatch.MessageKeys
import app.generated.resources.strings.MessageCatalog
import org.jetbrains.a.a.B

/**
 * Shows the catalog's secondary message as a snackbar, suspending until it is dismissed.
 */
private suspend fun SnackbarHostState.showSecondaryMessage() {
    showSnackbar(B.a(MessageCatalog.secondaryMessage(MessageKeys)))
}
