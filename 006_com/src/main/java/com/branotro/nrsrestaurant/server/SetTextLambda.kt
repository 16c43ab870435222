package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState

/**
 * Captures the text at construction, so every invocation passes the same string to the receiver.
 */
internal class SetTextLambda(
    val textToSet: String,
) : suspend (SnackbarHostState) -> Unit {

    override suspend fun invoke(
        scope: SnackbarHostState,
    ) {
        // Pass the captured text to the receiver, leaving the other arguments at their defaults
        scope.showSnackbar(textToSet)
    }
}
