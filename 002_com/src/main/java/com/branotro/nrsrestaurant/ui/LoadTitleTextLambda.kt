/*
 * Shows the operation_in_progress string in a snackbar on the given SnackbarHostState.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.operation_in_progress
import org.jetbrains.compose.resources.getString

class LoadTitleTextLambda {
    suspend operator fun SnackbarHostState.invoke() {
        // Suspends until the snackbar is dismissed or its action is pressed.
        showSnackbar(getString(Res.string.operation_in_progress))
    }
}
