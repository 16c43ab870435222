/*
 * Behaves like ScrollResetAction: invoking it with any CoroutineScope requests focus on the stored
 * FocusRequester.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

class ScrollResetActionCopy(
    private val state: FocusRequester
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.requestFocus()
    }
}
