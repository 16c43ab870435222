package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import app.shared.generated.resources.Dispatch.MessageKeys
import app.shared.generated.resources.print_error
import org.jetbrains.compose.resources.getString

internal class ShowRetryErrorLambda(
    private val failure: Throwable
) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHost: SnackbarHostState) {
        // Falls back to the localized print_error string when the failure carries no message.
        val message = failure.localizedMessage
            ?: getString(MessageKeys.print_error)
        snackbarHost.showSnackbar(message)
    }
}
