package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.strings.Dispatch.MessageKeys
import app.generated.resources.strings.MessageSource
import org.jetbrains.compose.resources.getString

// ==================== FUNCTION ONE ====================
suspend fun ShowSnackbarOne(snackbarHost: SnackbarHostState) {
    // The string is loaded before showing, so a failed lookup throws here and no snackbar appears.
    val text = getString(MessageSource.message(MessageKeys))
    // Suspends until the snackbar is dismissed or its action is taken.
    snackbarHost.showSnackbar(text)
}
