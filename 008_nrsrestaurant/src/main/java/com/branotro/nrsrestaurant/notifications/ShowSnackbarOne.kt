/*
 * Looks up the source message in the generated string resources and shows it in the given snackbar
 * host. The call suspends until the snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.sourceMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

// ==================== FUNCTION ONE ====================
suspend fun ShowSnackbarOne(snackbarHost: SnackbarHostState) {
    val text = getString(Res.string.sourceMessage)
    snackbarHost.showSnackbar(text)
}
