/*
 * Shows the localized snack_message resource in a snackbar and suspends until it is dismissed or
 * its action is taken.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snack_message
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showErrorSnack() {
    showSnackbar(getString(Res.string.snack_message))
}
