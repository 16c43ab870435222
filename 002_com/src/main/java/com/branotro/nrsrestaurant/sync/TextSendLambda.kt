/*
 * A suspend callback that shows the text fixed at construction as a snackbar on the given host.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState

private class TextSendLambda(private val text: String) : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHostState: SnackbarHostState) {
        snackbarHostState.showSnackbar(text)
    }
}
