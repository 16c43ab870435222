package com.branotro.nrsrestaurant.core.printing

import androidx.d.x
import kotlinx.coroutines.CoroutineScope

/**
 * The check runs only when the returned lambda is invoked, not when it is built.
 */
fun CheckEmptyCoroutine(source: x): suspend CoroutineScope.() -> Boolean = {
    source.d()
}
