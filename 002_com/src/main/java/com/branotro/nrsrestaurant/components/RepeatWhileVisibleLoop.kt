package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.State
import kotlinx.coroutines.delay

// Ticks once, then keeps ticking every 100 ms while repeating is on and the state is true.
internal suspend fun repeatWhileVisibleLoop(
    repeating: Boolean,
    visibleState: State<Boolean>,
    onTick: () -> Unit,
) {
    // The body runs at least once even when repeating is false or the state is already false.
    do {
        onTick()
        // The state is read after this delay, so one more tick can follow the last visible one by
        // 100 ms at most.
        delay(100)
    } while (repeating && visibleState.value)
}
