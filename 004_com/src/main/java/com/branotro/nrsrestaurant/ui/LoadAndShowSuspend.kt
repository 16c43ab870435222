/*
 * Suspend function object used as a snackbar job. DptClickAction hands an instance to the view
 * model's withSnackbarHost when a card is clicked while expanded.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.action_not_allowed
import org.jetbrains.compose.resources.getString

/**
 * Loads the message resource and shows it in the snackbar
 */
internal class LoadAndShowSuspend : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        // getString suspends to load the resource, then showSnackbar suspends until the snackbar
        // is dismissed or times out.
        snackbarHostState.showSnackbar(getString(Res.string.action_not_allowed))
    }
}
