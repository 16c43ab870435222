/*
 * Loads snackbarMessage from the generated Compose resources, then suspends while the snackbar
 * host shows it, returning once the snackbar is dismissed or its action is taken.
 */
package com.branotro.nrsrestaurant.ui

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun ShowSnackbarJob(snackbarHost: SnackbarHostState) {
    snackbarHost.showSnackbar(
        message = getString(Res.string.snackbarMessage)
    )
}
