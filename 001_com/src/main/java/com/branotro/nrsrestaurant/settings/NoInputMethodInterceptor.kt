/*
 * Blocks platform text input: each start request stays suspended until cancelled and is never
 * passed to the next handler, so no input method starts for it.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession

import kotlinx.coroutines.awaitCancellation

@OptIn(ExperimentalComposeUiApi::class)
internal object NoInputMethodInterceptor : PlatformTextInputInterceptor {
    suspend override fun interceptStartInputMethod(request: PlatformTextInputMethodRequest, nextHandler: PlatformTextInputSession): Nothing {
        // Returns only by throwing on cancellation, which fits the Nothing return type.
        awaitCancellation()
    }
}
