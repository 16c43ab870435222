/*
 * Shows a snackbar whose message is the snackbar_alt_text string resource, loaded before
 * showSnackbar is called.
 */
package com.branotro.nrsrestaurant.database

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbar_alt_text
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.FetchTextAltLambda() {
    // This suspends until the resource is loaded.
    val text = getString(Res.string.snackbar_alt_text)
    showSnackbar(text)
}
