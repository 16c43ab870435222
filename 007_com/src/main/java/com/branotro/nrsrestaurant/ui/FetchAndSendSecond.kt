/*
 * A suspend block with the same steps as FetchAndSendFirst: it loads the statusMessage string
 * resource and shows it on the given snackbar host.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.statusMessage
import org.jetbrains.compose.resources.getString

internal class FetchAndSendSecond : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(host: SnackbarHostState) {
        val resource = Res.string.statusMessage
        val message = getString(resource)
        // Because showSnackbar suspends until dismissal, a caller awaiting invoke stays blocked
        // while the snackbar is visible.
        host.showSnackbar(message)
    }
}
