/*
 * Suspend function object that loads the action_not_allowed string and shows it in the given
 * snackbar host.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.action_not_allowed
import org.jetbrains.compose.resources.getString

/**
 * Loads the message resource and shows it in the snackbar
 */
internal class RefreshSuspend : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        // The string loads first, and showSnackbar then suspends until the snackbar closes.
        snackbarHostState.showSnackbar(getString(Res.string.action_not_allowed))
    }
}
