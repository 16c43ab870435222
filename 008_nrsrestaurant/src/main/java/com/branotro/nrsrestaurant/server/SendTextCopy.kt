/*
 * Suspends while the given text shows in this host's snackbar.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState

suspend fun SnackbarHostState.sendTextCopy(text: String) {
    this.showSnackbar(text)
}
