/*
 * Defines a snackbar action that, when invoked with a host state, shows one fixed localized
 * message and suspends until the snackbar finishes.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * Shows a fixed message in a snackbar.
 */
internal class ShowMessageSnackbar : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(hostState: SnackbarHostState) {
        // The message resource is loaded by a suspending getString call each time, before
        // showSnackbar runs.
        hostState.showSnackbar(getString(Res.string.snackbarMessage))
    }
}
