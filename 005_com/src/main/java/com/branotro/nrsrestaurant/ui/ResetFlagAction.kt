package com.branotro.nrsrestaurant.ui

import androidx.compose.d.f.v

/**
 * Takes no state of its own, so one shared instance serves every caller.
 */
object ResetFlagAction: (v) -> Unit {
    override operator fun invoke(p: v) {
        p.a(false)
    }
}
