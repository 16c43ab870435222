/*
 * Wraps a caught Throwable as a suspend callback that shows its localized message in a snackbar,
 * or a localized unknown-error text when that message is null.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.error_unknown
import org.jetbrains.compose.resources.getString

class ErrorAlertLambda(
    private val error: Throwable,
) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarController: SnackbarHostState) {
        // showSnackbar suspends until the snackbar is dismissed or acted on, so invoking this
        // callback waits for that.
        snackbarController.showSnackbar(
            message = error.localizedMessage ?: getString(Res.string.error_unknown)
        )
    }
}
