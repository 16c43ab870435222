/*
 * Defines a snackbar action that shows the fixed text given at construction.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState

private class OrderSendTextAction(val text: String)
    : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(text)
    }
}
