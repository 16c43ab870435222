/*
 * Shows the localized snackbar_message resource in the given host and suspends until that snackbar
 * is dismissed.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbar_message
import org.jetbrains.compose.resources.getString

internal suspend fun ServerInit.showSnackbarMessage(
    snackbar: SnackbarHostState
){
    val text = getString(Res.string.snackbar_message)
    snackbar.showSnackbar(text)
}
