/*
 * Requests focus for the given dialog FocusRequester; callable only from a coroutine or another
 * suspend function.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.ui.focus.FocusRequester

internal suspend fun DialogDismissEffect(dialog: FocusRequester) {
    dialog.requestFocus()
}
