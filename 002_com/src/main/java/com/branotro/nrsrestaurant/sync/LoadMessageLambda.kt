/*
 * Looks up the alive string resource and shows it in the given snackbar host, suspending until the
 * snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.alive
import org.jetbrains.compose.resources.getString

class LoadMessageLambda : suspend (SnackbarHostState) -> Unit {
    override suspend operator fun invoke(snackbarHostState: SnackbarHostState) {
        val message = getString(Res.string.alive)
        snackbarHostState.showSnackbar(message)
    }
}
