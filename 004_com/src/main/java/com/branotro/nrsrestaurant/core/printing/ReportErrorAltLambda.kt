package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.generated.shared.resources.Res.StringResources
import app.generated.shared.resources.errorFallback
import org.jetbrains.compose.resources.getString

/** Shows the message of [error], or a fallback text when it has none, in the snackbar. */
private class ReportErrorAltLambda(
    val error: Throwable
) {
    /**
     * This suspends until the snackbar is dismissed or replaced.
     */
    suspend operator fun invoke(
        snackbarHost: SnackbarHostState
    ) {
        // When the error carries no localized message, the fallback string resource is shown
        // instead.
        snackbarHost.showSnackbar(
            error.localizedMessage
                ?: getString(StringResources.errorFallback)
        )
    }
}
