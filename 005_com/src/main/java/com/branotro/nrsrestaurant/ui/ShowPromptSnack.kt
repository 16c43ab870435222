/*
 * Loads snack_text through Compose resources for the current locale and shows it in a snackbar.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snack_text
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showPromptSnack() {
    showSnackbar(getString(Res.string.snack_text))
}
