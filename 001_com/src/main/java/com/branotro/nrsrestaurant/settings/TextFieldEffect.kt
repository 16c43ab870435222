/*
 * Requests focus through the given FocusRequester when run as a suspending block. The coroutine
 * scope argument is not used.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class TextFieldEffect(private val focusRequester: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
