/*
 * Shows the message given at construction on the snackbar host passed to each call.
 */
package com.branotro.nrsrestaurant.core.viewmodel

import androidx.compose.material3.SnackbarHostState

internal class StringStateUpdate(private val message: String) {
    suspend operator fun invoke(status: SnackbarHostState) {
        status.showSnackbar(message)
    }
}
