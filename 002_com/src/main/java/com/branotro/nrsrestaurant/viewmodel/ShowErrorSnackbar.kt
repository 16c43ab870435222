/*
 * Shows errors in a snackbar in two ways: ShowErrorSnackbar is a suspend action object, and
 * showErrorSnackbar is a direct extension call on the state.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.settingsResource
import nrsrestaurant.composeapp.generated.resources.unknown_error
import org.jetbrains.compose.resources.getString

class ShowErrorSnackbar(private val cause: Throwable) : suspend (SnackbarHostState) -> Unit {

    override suspend operator fun invoke(state: SnackbarHostState) {
        state.showSnackbar(cause.localizedMessage ?: getString(Res.string.settingsResource))
    }
}

internal suspend fun SnackbarHostState.showErrorSnackbar(errorCause: Throwable) {
    // Unlike ShowErrorSnackbar, which falls back to settingsResource, this falls back to
    // unknown_error when the message is null.
    val message = errorCause.localizedMessage ?: getString(Res.string.unknown_error)
    showSnackbar(message)
}
