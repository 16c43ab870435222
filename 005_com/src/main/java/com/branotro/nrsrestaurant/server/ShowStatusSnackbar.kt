/*
 * Shows a snackbar on the given host with the localized status message loaded from Compose
 * resources.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.statusMessage
import org.jetbrains.compose.resources.getString

internal class ShowStatusSnackbar {
    suspend fun show(hostState: SnackbarHostState) {
        hostState.showSnackbar(getString(Res.string.statusMessage))
    }
}
