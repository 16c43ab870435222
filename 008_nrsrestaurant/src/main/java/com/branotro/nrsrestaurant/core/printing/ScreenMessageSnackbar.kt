package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.shared.generated.resources.Dispatch
import app.shared.generated.resources.messageAsync
import org.jetbrains.compose.resources.getString

/**
 * Suspends until the snackbar is dismissed or times out.
 */
internal suspend fun SnackbarHostState.showScreenMessage() {
    showSnackbar(getString(Dispatch.MessageKeys.messageAsync()))
}
