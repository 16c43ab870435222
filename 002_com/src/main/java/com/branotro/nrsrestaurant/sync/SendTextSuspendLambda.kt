/*
 * Shows the given text as a snackbar on the supplied host.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState

internal suspend fun sendText(snackbarHostState: SnackbarHostState, text: String) {
    snackbarHostState.showSnackbar(text)
}
