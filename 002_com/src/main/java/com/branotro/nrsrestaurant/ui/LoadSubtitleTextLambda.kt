/*
 * Shows the first_step_footer string in a snackbar on the given SnackbarHostState.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.first_step_footer
import org.jetbrains.compose.resources.getString

class LoadSubtitleTextLambda {
    suspend operator fun SnackbarHostState.invoke() {
        // Suspends until the snackbar is dismissed or its action is pressed.
        showSnackbar(getString(Res.string.first_step_footer))
    }
}
