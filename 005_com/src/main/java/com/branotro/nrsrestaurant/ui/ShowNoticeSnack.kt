/*
 * Shows the localized snack_text resource in a snackbar; the string is loaded before the snackbar
 * call suspends.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snack_text
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showNoticeSnack() {
    showSnackbar(getString(Res.string.snack_text))
}
