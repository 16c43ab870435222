/*
 * Loads the snackbar_text string resource on each call, then shows it on the host passed in.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbar_text
import org.jetbrains.compose.resources.getString

internal class FetchAndApplyState() {
    suspend operator fun invoke(stateOwner: SnackbarHostState) {
        val promptText = getString(Res.string.snackbar_text)
        // Suspends until the snackbar is dismissed; its result is discarded, so dismissal and
        // action taps end alike.
        stateOwner.showSnackbar(message = promptText)
    }
}
