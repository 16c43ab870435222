/*
 * Shows the message fixed at construction and suspends until the snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState

class ShowMessage(
    private val host: SnackbarHostState,
    private val message: String
) {
    suspend operator fun invoke() { host.showSnackbar(message) }
}
