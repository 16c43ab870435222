/*
 * Shows a snackbar with the localized defaultMessage string resource, suspending until the
 * snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.server

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.defaultMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showDefaultMessage() {
   val message = getString(Res.string.defaultMessage)
   this.showSnackbar(message)
}
