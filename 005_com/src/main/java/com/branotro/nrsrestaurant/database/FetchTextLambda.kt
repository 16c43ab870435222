/*
 * Loads the snack_message string resource and shows it as a snackbar on this host state.
 */
package com.branotro.nrsrestaurant.database

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snack_message
import org.jetbrains.compose.resources.getString

/**
 * showSnackbar suspends until the snackbar is dismissed.
 */
internal suspend fun SnackbarHostState.FetchTextLambda() {
    val text = getString(Res.string.snack_message)
    showSnackbar(text)
}
