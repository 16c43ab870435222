/*
 * Wraps a FocusRequester as a suspend function of a CoroutineScope that requests focus on it when
 * invoked.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class RequestFocusLambda(private val target: FocusRequester) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        target.requestFocus()
    }
}
