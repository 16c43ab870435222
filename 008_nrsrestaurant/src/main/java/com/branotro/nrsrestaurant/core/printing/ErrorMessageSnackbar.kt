package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.shared.generated.resources.Dispatch
import app.shared.generated.resources.errorAsync
import org.jetbrains.compose.resources.getString

/**
 * Falls back to the generic error string when the throwable has no localized message.
 */
internal suspend fun SnackbarHostState.showErrorMessage(error: Throwable) {
    showSnackbar(
        message = error.localizedMessage ?: getString(Dispatch.MessageKeys.errorAsync()),
    )
}
