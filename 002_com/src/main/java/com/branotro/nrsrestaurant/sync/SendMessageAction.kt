/*
 * Defines a snackbar action that shows the localized messageText resource string in whichever
 * SnackbarHostState it is invoked with.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.messageText
import org.jetbrains.compose.resources.getString

private class SendMessageAction
    : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(getString(Res.string.messageText))
    }
}
