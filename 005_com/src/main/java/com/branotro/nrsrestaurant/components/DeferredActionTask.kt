package com.branotro.nrsrestaurant.components

import androidx.compose.d.f.D

/**
 * Passes the fixed arguments 0 and 1 to D.a.
 */
suspend fun DeferredActionTask(focus: D) {
    D.a(focus, 0, 1)
}
