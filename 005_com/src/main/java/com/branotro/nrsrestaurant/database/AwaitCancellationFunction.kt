/*
 * Blocks the platform text input: when a text input session is requested, it suspends until its
 * coroutine is cancelled and never passes the request on to nextHandler.
 */
package com.branotro.nrsrestaurant.database

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

@OptIn(ExperimentalComposeUiApi::class)
internal object AwaitCancellationFunction : PlatformTextInputInterceptor {
    override suspend fun interceptStartInputMethod(request: PlatformTextInputMethodRequest, nextHandler: PlatformTextInputSession): Nothing {
        // Nothing starts an input session here, so the request stays pending until it is
        // cancelled.
        return awaitCancellation()
    }
}
