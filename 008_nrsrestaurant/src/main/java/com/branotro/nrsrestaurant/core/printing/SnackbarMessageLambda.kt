/*
 * Loads the snackbarMessage string resource, then shows it on the host, keeping the caller
 * suspended until the snackbar closes.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarMessageLambda(host: SnackbarHostState) {
    // The resource is loaded before showing, so the text is ready at display.
    val message = getString(Res.string.snackbarMessage)
    host.showSnackbar(message)
}
