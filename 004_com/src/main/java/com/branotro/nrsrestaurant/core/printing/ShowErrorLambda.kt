package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.server_error_1
import org.jetbrains.compose.resources.getString

/**
 * showSnackbar suspends until the snackbar is dismissed or acted on, so invoke returns only then.
 */
internal class ShowErrorLambda(private val failure: Throwable) : suspend (SnackbarHostState) -> Unit {
    // Falls back to a generic resource text when the failure has no message.
    override suspend fun invoke(host: SnackbarHostState) {
        host.showSnackbar(failure.localizedMessage ?: getString(Res.string.server_error_1))
    }
}
