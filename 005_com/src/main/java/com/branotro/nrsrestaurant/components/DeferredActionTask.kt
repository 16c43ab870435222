/*
 * Requests focus on the given requester from inside a coroutine.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester

suspend fun DeferredActionTask(focus: FocusRequester) {
    focus.requestFocus()
}
