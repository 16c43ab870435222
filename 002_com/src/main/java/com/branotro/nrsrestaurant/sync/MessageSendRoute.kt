/*
 * Shows its constructor message as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState

private class MessageSendRoute(val message: String) {

    suspend operator fun invoke(hostState: SnackbarHostState) {
        hostState.showSnackbar(message)
    }
}
