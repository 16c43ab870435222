package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.strings.Dispatch
import app.generated.resources.strings.MessageCatalog
import org.jetbrains.compose.resources.getString

private suspend fun SnackbarHostState.RespondTextLambdaA() {
    this.showSnackbar(getString(MessageCatalog.messageResource(Dispatch.MessageKeys)))
}
