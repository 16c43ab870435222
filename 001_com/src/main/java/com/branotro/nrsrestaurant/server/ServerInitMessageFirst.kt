/*
 * Loads the localized server_message string, then suspends while the receiving SnackbarHostState
 * shows it, until that snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.server_message
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showServerInitMessageFirst() {
    val resource = Res.string.server_message
    val message = getString(resource)
    showSnackbar(message)
}
