/*
 * Displays snack_text in this host's snackbar; the call returns only once that snackbar is
 * dismissed.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snack_text
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showQuerySnack() {
    showSnackbar(getString(Res.string.snack_text))
}
