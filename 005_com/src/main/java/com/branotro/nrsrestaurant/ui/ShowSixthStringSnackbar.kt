/*
 * Shows the snackbar_message string in a snackbar; its body matches the other numbered snackbar
 * helpers.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbar_message
import org.jetbrains.compose.resources.getString

internal suspend fun ShowSixthStringSnackbar(
    snackbarHost: SnackbarHostState,
) {
    // Loading the resource suspends first; showing then suspends until the snackbar is dismissed.
    snackbarHost.showSnackbar(
        getString(Res.string.snackbar_message)
    )
}
