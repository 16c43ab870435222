/*
 * Shows an error's message in a snackbar, acting as a suspend function that receives the
 * SnackbarHostState.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

/**
 * Implementing the suspend function type lets an instance be passed directly to runInScope.
 */
internal class ShowErrorSnackbarJob(private val error: Throwable) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbar: SnackbarHostState) {
        // Falls back to a generic message when the error carries none
        val message = error.localizedMessage
            ?: getString(Res.string.generic_error)
        // showSnackbar suspends until the snackbar is dismissed or times out.
        snackbar.showSnackbar(message)
    }
}
