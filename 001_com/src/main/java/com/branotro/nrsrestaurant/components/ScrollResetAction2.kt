/*
 * Adapts a FocusRequester into a suspend function that takes a CoroutineScope.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class ScrollResetAction2(private val scrollState: FocusRequester) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, so the call only requests focus.
        scrollState.requestFocus()
    }
}
