package com.branotro.nrsrestaurant.server

import androidx.compose.material3.bt

/**
 * Captures the text at construction, so every invocation passes the same string to the receiver.
 */
internal class SetTextLambda(
    val textToSet: String,
) : suspend (bt) -> Unit {

    override suspend fun invoke(
        scope: bt,
    ) {
        // Pass the captured text to the receiver, leaving the other arguments at their defaults
        scope.a(textToSet)
    }
}
