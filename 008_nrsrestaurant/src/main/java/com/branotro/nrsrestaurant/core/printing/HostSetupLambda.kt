/*
 * Suspending function object that shows a snackbar on the given host, using a message loaded from
 * the compose string resources.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal class HostSetupLambda : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(host: SnackbarHostState) {
        // showSnackbar suspends until the snackbar is dismissed, so invoke returns only after
        // that.
        host.showSnackbar(getString(Res.string.sourceMessage))
    }
}
