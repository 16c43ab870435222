/*
 * Shows the status_message string resource as a snackbar on the receiving host and suspends while
 * it is shown.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.status_message
import org.jetbrains.compose.resources.getString

internal suspend fun SnackbarHostState.notifyStatus() {
    showSnackbar(getString(Res.string.status_message))
}
