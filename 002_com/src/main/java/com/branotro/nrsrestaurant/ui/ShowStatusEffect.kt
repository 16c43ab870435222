/*
 * Shows the status string resource as a snackbar on the given host state; the call suspends until
 * that snackbar closes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.status

object ShowStatusEffect {
    suspend operator fun invoke(statusText: SnackbarHostState) {
        statusText.showSnackbar(getString(Res.string.status))
    }
}
