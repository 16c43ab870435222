/*
 * Resolves the resourceMessage string resource, then shows it as a snackbar on this host state.
 */
package com.branotro.nrsrestaurant.server

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.resourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private suspend fun SnackbarHostState.ShowSnackbarLambda() {
    // Both calls suspend: showSnackbar returns only after the snackbar is dismissed or its action
    // runs.
    this.showSnackbar(getString(Res.string.resourceMessage))
}
