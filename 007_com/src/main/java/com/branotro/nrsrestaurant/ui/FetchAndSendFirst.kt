/*
 * A suspend block that loads the statusMessage string resource and shows it as a snackbar on the
 * host it receives.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.statusMessage
import org.jetbrains.compose.resources.getString

internal class FetchAndSendFirst : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(host: SnackbarHostState) {
        val resource = Res.string.statusMessage
        // getString suspends while it reads the resource for the current locale.
        val message = getString(resource)
        // showSnackbar suspends until the snackbar is dismissed, so invoke returns only after
        // that.
        host.showSnackbar(message)
    }
}
