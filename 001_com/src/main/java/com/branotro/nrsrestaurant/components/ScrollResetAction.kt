/*
 * When run as a suspend block given a CoroutineScope, it requests focus on the held
 * FocusRequester.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

class ScrollResetAction(
    private val state: FocusRequester
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.requestFocus()
    }
}
