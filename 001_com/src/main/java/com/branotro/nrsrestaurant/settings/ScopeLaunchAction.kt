/*
 * Returns a suspend block that requests focus on the given FocusRequester.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal fun ScopeLaunchAction(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
}
