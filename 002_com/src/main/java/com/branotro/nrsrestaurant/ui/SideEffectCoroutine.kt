/*
 * Asks the held FocusRequester to move focus to its attached component each time the suspend
 * invoke is called.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class SideEffectCoroutine (
    private val model: FocusRequester) {

    suspend fun invoke(scope: CoroutineScope) {
        model.requestFocus()
    }
}
