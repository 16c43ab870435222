/*
 * Looks up the notice message in the generated string resources and shows it in the given snackbar
 * host. getString suspends while the text loads, before the snackbar appears.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noticeMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

// ==================== FUNCTION THREE ====================
suspend fun ShowSnackbarThree(snackbarHost: SnackbarHostState) {
    val text = getString(Res.string.noticeMessage)
    snackbarHost.showSnackbar(text)
}
