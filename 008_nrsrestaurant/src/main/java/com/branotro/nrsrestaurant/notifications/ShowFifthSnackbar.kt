/*
 * Loads the fifthSnackbarMessage string resource and shows it as a snackbar on this host.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fifthSnackbarMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.showFifthSnackbar() {
    // getString suspends while it resolves the text for the current locale.
    val snackbarText = getString(Res.string.fifthSnackbarMessage)
    showSnackbar(snackbarText)
}
