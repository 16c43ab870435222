/*
 * Looks up the bus message in the generated string resources and shows it in the given snackbar
 * host. The caller waits until the snackbar is dismissed or its action is taken.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.busMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

// ==================== FUNCTION TWO ====================
suspend fun ShowSnackbarTwo(snackbarHost: SnackbarHostState) {
    val text = getString(Res.string.busMessage)
    snackbarHost.showSnackbar(text)
}
