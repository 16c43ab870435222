package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.strings.Dispatch.MessageKeys
import app.generated.resources.strings.MessageCatalog
import org.jetbrains.compose.resources.getString

suspend fun ShowSnackbarFive(snackbarHost: SnackbarHostState) {
    // Takes the hint entry of MessageCatalog rather than notice.
    val text = getString(MessageCatalog.hint(MessageKeys))
    // Suspends the caller until the snackbar is gone.
    snackbarHost.showSnackbar(text)
}
