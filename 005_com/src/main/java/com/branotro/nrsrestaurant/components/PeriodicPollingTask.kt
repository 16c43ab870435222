/*
 * Calls context once, then again every 100 ms while loop is true and switch still reads true.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun PeriodicPollingTask(
    context: () -> Unit,
    loop: Boolean,
    switch: State<Boolean>
) {
    do {
        context()
        delay(100)
    } while (loop && switch.value)
}
