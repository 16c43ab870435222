/*
 * Shows a snackbar with the resourceMessage string, loaded by the suspending getString before
 * showSnackbar suspends.
 */
package com.branotro.nrsrestaurant.server

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.resourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private suspend fun SnackbarHostState.RespondTextLambdaA() {
    this.showSnackbar(getString(Res.string.resourceMessage))
}
