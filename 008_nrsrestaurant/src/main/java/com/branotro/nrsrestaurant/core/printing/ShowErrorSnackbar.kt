/*
 * Holds three helpers that show a throwable's localized message in a snackbar and suspend while it
 * is shown; they differ in the fallback resource used when the message is null.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.an_error_occurred
import nrsrestaurant.composeapp.generated.resources.error_message
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.ShowErrorSnackbar(error: Throwable) {
    showSnackbar(message = error.localizedMessage ?: getString(Res.string.an_error_occurred))
}

/**
 * Takes the host as a parameter rather than a receiver and falls back to generic_error.
 */
suspend fun showErrorSnackbar(hostState: SnackbarHostState, error: Throwable) {
    hostState.showSnackbar(error.localizedMessage ?: getString(Res.string.generic_error))
}

/**
 * Both this extension and the function above would compile to a JVM method named showErrorSnackbar
 * taking a host and a throwable, so this one is renamed to avoid the clash.
 */
@JvmName("showErrorSnackbarOnHost")
private suspend fun SnackbarHostState.showErrorSnackbar(exception: Throwable) {
    showSnackbar(exception.localizedMessage ?: getString(Res.string.error_message))
}
