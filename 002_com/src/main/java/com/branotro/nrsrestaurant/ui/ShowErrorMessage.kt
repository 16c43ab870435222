/*
 * Shows the localized snackbarMessage text in a snackbar when invoked with a SnackbarHostState.
 * Invoking it suspends until the snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString
import nrsrestaurant.composeapp.generated.resources.Res

internal class ShowErrorMessage {
    /**
     * This must run inside a coroutine, because both getString and showSnackbar suspend.
     */
    suspend operator fun invoke(state: SnackbarHostState) {
        val msg = getString(Res.string.snackbarMessage)
        state.showSnackbar(msg)
    }
}
