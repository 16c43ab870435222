package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.strings.Dispatch.MessageKeys
import app.generated.resources.strings.MessageCatalog
import org.jetbrains.compose.resources.getString

// ==================== FUNCTION THREE ====================
suspend fun ShowSnackbarThree(snackbarHost: SnackbarHostState) {
    // Uses the notice entry of MessageCatalog, not message, for the same keys.
    val text = getString(MessageCatalog.notice(MessageKeys))
    // Suspends until dismissal, so callers queue one snackbar at a time.
    snackbarHost.showSnackbar(text)
}
