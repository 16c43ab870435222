package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.strings.Dispatch.MessageKeys
import app.generated.resources.strings.MessageBus
import org.jetbrains.compose.resources.getString

// ==================== FUNCTION TWO ====================
suspend fun ShowSnackbarTwo(snackbarHost: SnackbarHostState) {
    // The text comes from MessageBus with the same keys, so only the source differs from
    // ShowSnackbarOne.
    val text = getString(MessageBus.message(MessageKeys))
    // The caller stays suspended until this snackbar leaves the screen.
    snackbarHost.showSnackbar(text)
}
