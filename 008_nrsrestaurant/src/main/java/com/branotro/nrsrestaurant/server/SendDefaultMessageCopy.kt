/*
 * Loads the default message resource, suspending while it resolves, then shows it in a snackbar on
 * this host.
 */
package com.branotro.nrsrestaurant.server

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.defaultMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.sendDefaultMessageCopy() {
    val message = getString(Res.string.defaultMessage)
    this.showSnackbar(message)
}
