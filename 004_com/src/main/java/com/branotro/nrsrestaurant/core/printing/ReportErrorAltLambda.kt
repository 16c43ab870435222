package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.errorFallback
import org.jetbrains.compose.resources.getString

/** Shows the message of [error], or a fallback text when it has none, in the snackbar. */
internal class ReportErrorAltLambda(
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
                ?: getString(Res.string.errorFallback)
        )
    }
}
