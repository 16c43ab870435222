/*
 * Shows snack_message, the same resource the error snackbar uses, and suspends until the snackbar
 * closes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snack_message
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showSuccessSnack() {
    showSnackbar(getString(Res.string.snack_message))
}
