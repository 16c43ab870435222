package com.branotro.nrsrestaurant.settings

import androidx.compose.b.f.D

private suspend fun ScrollToItemCoroutine(scrollState: D) {
    // Always passes 1 as the argument, whatever the state's current value.
    scrollState.a(1)
}
