/*
 * Shows the localized no-client-found text on the given snackbar host and suspends until that
 * snackbar is dismissed or its action is taken.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noClientFound
import org.jetbrains.compose.resources.getString

/** Shows that no client was found. */
private class FetchStringLambda {
    suspend operator fun invoke(scope: SnackbarHostState) {
        scope.showSnackbar(getString(Res.string.noClientFound))
    }
}
