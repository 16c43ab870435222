package com.branotro.nrsrestaurant.server

import androidx.compose.material3.be
import app.generated.resources.strings.Dispatch
import app.generated.resources.strings.MessageCatalog
import org.jetbrains.a.a.B

/**
 * Shows a snackbar whose text is the catalog message for Dispatch.MessageKeys.
 */
private suspend fun androidx.compose.material3.be.ShowSnackbarLambda() {
    this.a(B.a(MessageCatalog.messageResource(Dispatch.MessageKeys)))
}
