/*
 * Wraps one fixed message so it can later be shown on a given snackbar host.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState

internal class ShowSnackbar(private val message: String) {
    suspend fun invoke(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(message)
    }
}
