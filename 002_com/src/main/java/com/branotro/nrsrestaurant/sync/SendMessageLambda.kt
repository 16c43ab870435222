/*
 * Shows the message fixed at construction in the given snackbar host, suspending until the
 * snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState

class SendMessageLambda(private val message: String) : suspend (SnackbarHostState) -> Unit {
    override suspend operator fun invoke(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(message)
    }
}
