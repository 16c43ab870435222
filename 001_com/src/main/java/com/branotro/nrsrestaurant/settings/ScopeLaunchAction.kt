package com.branotro.nrsrestaurant.settings

import androidx.compose.d.g.D
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine body that requests focus on the given focus requester, using the default
 * arguments.
 */
internal fun ScopeLaunchAction(focusRequester: D): suspend CoroutineScope.() -> Unit = {
    D.a(focusRequester, 0, 1)
}
