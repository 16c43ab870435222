/*
 * Shows the fixed screen message string in a snackbar.
 */
package com.branotro.nrsrestaurant.core.printing

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.screenMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showScreenMessage() {
    // The string resource is loaded on each call before the snackbar is shown.
    showSnackbar(getString(Res.string.screenMessage))
}
