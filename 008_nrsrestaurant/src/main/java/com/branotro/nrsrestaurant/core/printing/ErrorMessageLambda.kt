package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.app.generated.resources.Dispatch
import nrsrestaurant.app.generated.resources.errorMessage
import org.jetbrains.compose.resources.getString

internal class ErrorMessageLambda(private val error: Throwable) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        // Shows the exception's own text, falling back to the generic resource message when it has
        // none.
        snackbarHostState.showSnackbar(
            message = error.localizedMessage ?: getString(Dispatch.MessageKeys.errorMessage)
        )
    }
}
