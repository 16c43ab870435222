/*
 * Suspend block that requests focus from the given FocusRequester; the scope it receives is not
 * used.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class ScrollToEndEffect(
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        focusRequester.requestFocus()
    }
}
