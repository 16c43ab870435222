/*
 * Looks up the hint message in the generated string resources and shows it in the given snackbar
 * host, suspending until the snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.hintMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun ShowSnackbarFive(snackbarHost: SnackbarHostState) {
    val text = getString(Res.string.hintMessage)
    snackbarHost.showSnackbar(text)
}
