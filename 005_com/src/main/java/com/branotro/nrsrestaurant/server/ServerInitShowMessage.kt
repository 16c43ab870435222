/*
 * Looks up the localized loaded message, then shows it as a snackbar, suspending until that
 * snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState

import org.jetbrains.compose.resources.getString

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.loaded_message

suspend fun SnackbarHostState.showLoadedMessage() {
    showSnackbar(getString(Res.string.loaded_message))
}
