/*
 * A suspend callback taking a SnackbarHostState that shows the addNew string resource as a
 * snackbar.
 */
package com.branotro.nrsrestaurant.sync

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.addNew

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString

private class ResourceSendLambda : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        // The string is looked up on each invocation, not when the object is built.
        snackbarHostState.showSnackbar(getString(Res.string.addNew))
    }
}
